/*
 * Clickable row of at least 50dp with a title on the left and a ">" arrow on the right, both built
 * in code. The title can be set through the custom person_title XML attribute.
 */
package com.bralador.logistics.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralador.logistics.common.R;
import com.bralador.logistics.common.util.DpUtil;

/**
 * “我的”页面的一行：左边标题，右边箭头，整行可点击
 */
public class PersonRowView extends RelativeLayout {

    public TextView titleView;
    public TextView arrowView;

    public PersonRowView(Context context) {
        super(context);
        init(context, null);
    }

    public PersonRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        // The minimum height is 50dp, so the row can still grow with large text.
        setMinimumHeight(DpUtil.dp2px(context, 50));
        setPadding(DpUtil.dp2px(context, 15), 0, DpUtil.dp2px(context, 15), 0);
        // The row itself is clickable, so a click listener on it covers the whole row.
        setClickable(true);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setTextColor(0xFF333333);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(ALIGN_PARENT_LEFT);
        titleParams.addRule(CENTER_VERTICAL);
        addView(titleView, titleParams);

        arrowView = new TextView(context);
        // Only the arrow gets a generated id.
        arrowView.setId(View.generateViewId());
        arrowView.setText(">");
        arrowView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        arrowView.setTextColor(0xFF999999);
        LayoutParams arrowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        arrowParams.addRule(ALIGN_PARENT_RIGHT);
        arrowParams.addRule(CENTER_VERTICAL);
        addView(arrowView, arrowParams);

        //自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PersonRowView);
        String title = typedArray.getString(R.styleable.PersonRowView_person_title);
        // An empty or missing attribute keeps the title blank rather than setting an empty string.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        // 回收资源
        typedArray.recycle();
    }
}
