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

/**
 * 设置页面的一行：左边标题，右边值和箭头，整行可点击
 */
public class SettingRowView extends RelativeLayout {

    public TextView titleView;
    public TextView valueView;
    public TextView arrowView;

    public SettingRowView(Context context) {
        super(context);
        init(context, null);
    }

    public SettingRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        setMinimumHeight(dp(50));
        setPadding(dp(15), 0, dp(15), 0);
        setClickable(true);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setTextColor(0xFF333333);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(ALIGN_PARENT_LEFT);
        titleParams.addRule(CENTER_VERTICAL);
        addView(titleView, titleParams);

        arrowView = new TextView(context);
        arrowView.setId(View.generateViewId());
        arrowView.setText(">");
        arrowView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        arrowView.setTextColor(0xFF999999);
        LayoutParams arrowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        arrowParams.addRule(ALIGN_PARENT_RIGHT);
        arrowParams.addRule(CENTER_VERTICAL);
        addView(arrowView, arrowParams);

        valueView = new TextView(context);
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        valueView.setTextColor(0xFF999999);
        LayoutParams valueParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        valueParams.addRule(LEFT_OF, arrowView.getId());
        valueParams.addRule(CENTER_VERTICAL);
        valueParams.rightMargin = dp(8);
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

    public final int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
