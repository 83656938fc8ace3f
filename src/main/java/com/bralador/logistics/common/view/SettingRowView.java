/*
 * Builds a settings row on top of PersonRowView. The parent constructor first creates the title
 * and arrow views. initValue then adds a grey value label just left of the arrow and fills the
 * title and the value from the setting_title and setting_value XML attributes. Both constructors
 * run the same setup, so rows built in code look the same as rows built from layouts.
 */
package com.bralador.logistics.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.bralador.logistics.common.R;
import com.bralador.logistics.common.util.DpUtil;

/**
 * 设置页面的一行：左边标题，右边值和箭头，整行可点击
 */
public class SettingRowView extends PersonRowView {

    public TextView valueView;

    public SettingRowView(Context context) {
        super(context);
        initValue(context, null);
    }

    public SettingRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initValue(context, attrs);
    }

    /**
     * This must run after the parent constructor, because it reads arrowView's id for the LEFT_OF
     * rule and writes into titleView. An empty or missing attribute leaves the existing text
     * unchanged.
     */
    public final void initValue(Context context, AttributeSet attrs) {
        valueView = new TextView(context);
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        valueView.setTextColor(0xFF999999);
        LayoutParams valueParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        valueParams.addRule(LEFT_OF, arrowView.getId());
        valueParams.addRule(CENTER_VERTICAL);
        valueParams.rightMargin = DpUtil.dp2px(context, 8);
        addView(valueView, valueParams);

        //自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingRowView);
        String title = typedArray.getString(R.styleable.SettingRowView_setting_title);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        String value = typedArray.getString(R.styleable.SettingRowView_setting_value);
        if (!TextUtils.isEmpty(value)) {
            valueView.setText(value);
        }
        // 回收资源
        typedArray.recycle();
    }
}
