package com.bralador.logistics.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
        int padding = dp(8);
        setPadding(padding, 0, padding, 0);
        //灰色方形背景
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFF2F2F2);
        background.setCornerRadius(dp(4));
        setBackground(background);

        ImageView searchIcon = new ImageView(context);
        searchIcon.setImageResource(android.R.drawable.ic_menu_search);
        addView(searchIcon, new LayoutParams(dp(18), dp(18)));

        etSearch = new EditText(context);
        etSearch.setBackground(null);
        etSearch.setSingleLine(true);
        etSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        etSearch.setTextColor(0xFF333333);
        etSearch.setHintTextColor(0xFF999999);
        etSearch.setPadding(dp(6), dp(6), dp(6), dp(6));
        String hint = null;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
            hint = typedArray.getString(0);
            typedArray.recycle();
        }
        etSearch.setHint(TextUtils.isEmpty(hint) ? "请输入搜索内容" : hint);
        addView(etSearch, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        EdittextSoftKeyboardEnter.SetEnter(etSearch, new GraySquareEditextClickListener(this));
    }

    public final int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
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

    public interface OnEditTextClickListener {
        void onSearch(String text);
    }
}
