/*
 * Decorates a RecyclerView with a 200-pixel left gutter. A green dot is drawn beneath each visible
 * item, an icon is drawn above every item whose adapter position is a multiple of 5, and a blue
 * gradient band is drawn over the top of the list. One Paint serves both draw passes, so the
 * gradient shader is cleared before the next frame's dots are drawn.
 */
package app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bralador.logistics.R;

/**
 * 标记修饰类：在item的左侧绘制圆点，每隔5个item绘制一个锚点图标
 */
public class MarkerDecoration extends RecyclerView.ItemDecoration {


    public Paint paint;
    public Bitmap bitmap;

    public MarkerDecoration(Context context) {
        paint = new Paint();
        paint.setColor(Color.GREEN);
        // 解码选项
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 将图片解析为 Bitmap 对象
        bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.account_app_icon, options);
    }

    /**
     * 设置item四周需要偏移量；左侧留出圆点位置，底部留1像素
     *
     * @param rect  用于指定item四周的偏移量
     */
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(rect, view, parent, state);
        // These values replace whatever super set. The 200 here is why the dot sits at x 100 and
        // why leftDecorationWidth below is 200.
        rect.left = 200;
        rect.bottom=1;
    }

    /**
     * 在每个item左侧绘制圆点
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int top = child.getTop();
            // 圆心：横向距左 100 像素，纵向位于item中间
            c.drawCircle(100, top + child.getHeight() / 2, 20, paint);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // 添加锚点图标
            RecyclerView.ViewHolder childViewHolder = parent.getChildViewHolder(child);
            int adapterPosition = 0;
            if (childViewHolder != null) {
                // An item being removed has no adapter position (-1), and -1 % 5 is -1 in Java, so
                // it gets no icon; positions 0, 5, 10 and so on do.
                adapterPosition = childViewHolder.getAdapterPosition();
            } else adapterPosition = -1;
            int leftDecorationWidth = layoutManager.getLeftDecorationWidth(child);

            if (adapterPosition % 5 == 0) {
                // The icon is centered on the gutter's right edge at x 200, so half of it overlaps
                // the item.
                c.drawBitmap(bitmap, leftDecorationWidth - bitmap.getWidth() / 2, child.getTop() + child.getHeight() / 2 - bitmap.getHeight() / 2, paint);
            }
        }
        // 在前三个item的高度范围内绘制渐变矩形
        View child = parent.getChildAt(0);
        // The band height comes from the first visible child, not from adapter position 0: with a
        // child height of 60, the band covers y 0 to 180.
        if (child == null) {
            return;
        }
        LinearGradient gradient = new LinearGradient(parent.getWidth() / 2, 0, parent.getWidth() / 2,
                child.getHeight() * 3, Color.BLUE, 0xff, Shader.TileMode.CLAMP);
        paint.setShader(gradient);
        c.drawRect(0, 0, parent.getWidth(), child.getHeight() * 3, paint);
        // Clearing the shader matters because onDraw reuses this paint for the dots on the next
        // frame.
        paint.setShader(null);
    }
}
