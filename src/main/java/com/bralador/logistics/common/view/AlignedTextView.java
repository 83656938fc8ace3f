/*
 * Label that spreads its characters evenly across the width of alignedLength Chinese characters,
 * so labels of different lengths line up. onMeasure widens the view to that width, and onDraw
 * places each character by hand when isAligned holds. When onDraw paints the text itself it also
 * draws the left and right compound drawables, because it skips super.onDraw.
 */
package com.bralador.logistics.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 两端对齐的标签：文字均匀分布在 alignedLength 个字的宽度内（如 “姓    名:” 与 “联系电话:” 等宽）
 */
public class AlignedTextView extends AppCompatTextView {

    //对齐的字数，0 表示不对齐
    public int alignedLength = 0;

    public AlignedTextView(Context context) {
        super(context);
    }

    public AlignedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 文字两端对齐到 chars 个字的宽度
     */
    public void setAlignedlenth(int chars) {
        // requestLayout is needed because the measured width depends on alignedLength; invalidate
        // redraws with the new spacing.
        this.alignedLength = chars;
        requestLayout();
        invalidate();
    }

    /**
     * 对齐宽度：alignedLength 个汉字宽
     */
    public final float getAlignedWidth() {
        // Width of one "中" in the current paint, times the count; 0 when alignedLength is 0.
        return getPaint().measureText("中") * alignedLength;
    }

    public final boolean isAligned() {
        CharSequence text = getText();
        // Only single-line text of 2 to alignedLength characters is spread. A single character has
        // no gap, and length > 1 keeps the gap divisor in onDraw non-zero.
        return alignedLength > 0 && text != null && text.length() > 1
                && text.length() <= alignedLength && getLineCount() <= 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The view is widened only when the parent does not fix the width. resolveSize keeps the
        // result within an AT_MOST limit, and a view already wider is left as is.
        if (alignedLength > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = (int) Math.ceil(getAlignedWidth()) + getCompoundPaddingLeft() + getCompoundPaddingRight();
            if (width > getMeasuredWidth()) {
                setMeasuredDimension(resolveSize(width, widthMeasureSpec), getMeasuredHeight());
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!isAligned()) {
            super.onDraw(canvas);
            return;
        }
        TextPaint paint = getPaint();
        // The colour and drawable state are set by hand because super.onDraw, which normally
        // applies them, is skipped.
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        String text = getText().toString();
        int count = text.length();
        float textWidth = paint.measureText(text);
        float left = getCompoundPaddingLeft();
        // The spread width is the aligned width, capped by the content area between the compound
        // paddings.
        float width = Math.min(getAlignedWidth(), getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight());
        // If the text already fills the width, the gap would be zero or negative, so normal
        // drawing is used.
        if (textWidth >= width) {
            super.onDraw(canvas);
            return;
        }
        //字与字之间的空隙
        float gap = (width - textWidth) / (count - 1);
        float x = left;
        float y = getBaseline();
        for (int i = 0; i < count; i++) {
            String c = String.valueOf(text.charAt(i));
            canvas.drawText(c, x, y, paint);
            x += paint.measureText(c) + gap;
        }
        // Skipping super.onDraw also skips the compound drawables, so they are drawn here after
        // the text.
        drawCompoundDrawables(canvas);
    }

    /**
     * 自绘文字时补画左右两侧的图标（如必填星号）
     */
    public final void drawCompoundDrawables(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        // getCompoundDrawables returns left, top, right, bottom, so index 0 is left and 2 is
        // right; top and bottom are not drawn.
        Drawable leftDrawable = drawables[0];
        Drawable rightDrawable = drawables[2];
        if (leftDrawable != null) {
            canvas.save();
            // The offset includes scroll, and the drawable is centred vertically using its own
            // bounds height.
            canvas.translate(getScrollX() + getPaddingLeft(),
                    getScrollY() + (getHeight() - leftDrawable.getBounds().height()) / 2f);
            leftDrawable.draw(canvas);
            canvas.restore();
        }
        if (rightDrawable != null) {
            canvas.save();
            canvas.translate(getScrollX() + getWidth() - getPaddingRight() - rightDrawable.getBounds().width(),
                    getScrollY() + (getHeight() - rightDrawable.getBounds().height()) / 2f);
            rightDrawable.draw(canvas);
            canvas.restore();
        }
    }
}
