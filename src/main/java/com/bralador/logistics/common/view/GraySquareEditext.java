/*
 * Grey, slightly rounded search row. It reuses SearchLayout.addSearchInput for the icon and input,
 * and hands soft-keyboard enter handling to EdittextSoftKeyboardEnter.SetEnter with a listener
 * built on this view. Unlike SearchLayout it has no clear button. The OnEditTextClickListener set
 * from outside is kept in keyBoardClickListener.
 */
package com.bralador.logistics.common.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bralador.logistics.common.util.DpUtil;
import com.bralador.logistics.common.util.EdittextSoftKeyboardEnter;

import keyboard.callbacks.GraySquareEditextClickListener;

/**
 * 灰色方形搜索输入框，软键盘的搜索/回车键把输入内容交给监听
 */
public class GraySquareEditext extends LinearLayout {

    public EditText etSearch;
    public OnEditTextClickListener keyBoardClickListener;

    public GraySquareEditext(Context context) {
        super(context);
        init(context, null);
    }

    public GraySquareEditext(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Padding of 8dp on each side; the vertical padding is 0, so height comes from the input.
        int padding = DpUtil.dp2px(context, 8);
        setPadding(padding, 0, padding, 0);
        //灰色方形背景
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFF2F2F2);
        background.setCornerRadius(DpUtil.dp2px(context, 4));
        setBackground(background);

        // The icon is 18dp here, against 20dp in SearchLayout; the hint comes from this view's
        // android:hint attribute.
        etSearch = SearchLayout.addSearchInput(this, attrs, DpUtil.dp2px(context, 18));

        // The listener is built after etSearch is assigned, since it is created from this view.
        EdittextSoftKeyboardEnter.SetEnter(etSearch, new GraySquareEditextClickListener(this));
    }

    public EditText getEtSearch() {
        return etSearch;
    }

    /*
     * 软键盘搜索键回调
     * */
    public void setOnEditTextClickListener(OnEditTextClickListener keyBoardClickListener) {
        this.keyBoardClickListener = keyBoardClickListener;
    }

    /**
     * onSearch receives the entered text as a plain string.
     */
    public interface OnEditTextClickListener {
        void onSearch(String text);
    }
}
