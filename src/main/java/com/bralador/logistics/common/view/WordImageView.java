/*
 * An image button that paints its content description as white, centred text over the image. It
 * does this only while the drawable is a GradientDrawable shape, so once a photo is loaded the
 * text is no longer drawn.
 */
package com.bralador.logistics.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 只靠图片显示的按钮：在图片的形状上居中写出按钮的字（android:contentDescription）；载入照片后不再写
 */
public class WordImageView extends AppCompatImageView {

    public final Paint wordPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 字号 12sp，按钮窄时缩到一行放得下
    public final float maxWordSize;

    public WordImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wordPaint.setColor(Color.WHITE);
        wordPaint.setTextAlign(Paint.Align.CENTER);
        maxWordSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CharSequence word = getContentDescription();
        if (word == null || !(getDrawable() instanceof GradientDrawable)) {
            return;
        }
        // The size is the smaller of 12sp and 90% of the width shared out per character. For
        // example, a width of 60px and 4 characters give 13.5px, which is below the 36px of 12sp
        // at density 3.
        wordPaint.setTextSize(Math.min(maxWordSize, getWidth() * 0.9f / word.length()));
        // ascent is negative, so subtracting ascent and descent centres the text box vertically.
        float baseline = (getHeight() - wordPaint.ascent() - wordPaint.descent()) / 2;
        canvas.drawText(word.toString(), getWidth() / 2f, baseline, wordPaint);
    }
}
