// Stand-in for Android-PickerView 4.1.9 (com.bigkoo.pickerview), not served by any registry: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * 选择器的外壳：铺满容器的半透明层，底部是 [取消 | 标题 | 确定] 一行和一排滚轮（NumberPicker）。
 * show 时加到 PickerOptions.decorView（为空时加到 Activity 的 DecorView），dismiss 时移除；点外面也会关闭。
 */
public abstract class BasePickerView {

    protected PickerOptions mPickerOptions;
    /** show(View) 传入的 View，选中后原样交给监听器 */
    protected View clickView;

    private final Context context;
    private final FrameLayout rootView;
    protected final LinearLayout contentContainer;
    protected final LinearLayout wheelContainer;

    public BasePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        context = pickerOptions.context;

        rootView = new FrameLayout(context);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.setBackgroundColor(pickerOptions.outSideColor);
        rootView.setClickable(true);
        // A tap anywhere on the dimmed layer always dismisses here, whereas the library closes on
        // an outside tap only when its outside-cancelable option is on.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        contentContainer.setClickable(true); // 点内容区不关闭
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setBackgroundColor(Color.parseColor("#f5f5f5"));
        int pad = dp(15);
        TextView btnCancel = new TextView(context);
        btnCancel.setText(pickerOptions.textContentCancel == null ? "取消" : pickerOptions.textContentCancel);
        btnCancel.setTextColor(Color.parseColor("#057dff"));
        btnCancel.setPadding(pad, pad / 2, pad, pad / 2);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView tvTitle = new TextView(context);
        tvTitle.setId(R.id.tvTitle);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextColor(Color.BLACK);
        TextView btnSubmit = new TextView(context);
        // The confirm label is fixed here, so a submit text set through the library's builder
        // (setSubmitText) is not shown; the cancel label does follow the options.
        btnSubmit.setText("确定");
        btnSubmit.setTextColor(Color.parseColor("#057dff"));
        btnSubmit.setPadding(pad, pad / 2, pad, pad / 2);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                dismiss();
            }
        });
        topBar.addView(btnCancel);
        topBar.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        topBar.addView(btnSubmit);
        contentContainer.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));

        View divider = new View(context);
        divider.setBackgroundColor(pickerOptions.dividerColor);
        contentContainer.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        wheelContainer = new LinearLayout(context);
        wheelContainer.setOrientation(LinearLayout.HORIZONTAL);
        wheelContainer.setGravity(Gravity.CENTER);
        contentContainer.addView(wheelContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** 点“确定”时把选中的值交给监听器 */
    protected abstract void returnData();

    /** 加一列滚轮（平分宽度） */
    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        wheel.setTextColor(mPickerOptions.textColorCenter);
        wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeContent,
                context.getResources().getDisplayMetrics()));
        wheelContainer.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    public void show(View v) {
        clickView = v;
        show();
    }

    public void show() {
        if (rootView.getParent() != null) return;
        ViewGroup container = mPickerOptions.decorView;
        if (container == null) {
            container = (ViewGroup) findActivity(context).getWindow().getDecorView();
        }
        container.addView(rootView);
    }

    /**
     * Detaches the layer at once, with no closing animation and no dismiss listener, whereas the
     * library animates out before removing the view and then notifies its OnDismissListener.
     */
    public void dismiss() {
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) parent.removeView(rootView);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
