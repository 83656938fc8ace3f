/*
 * Rounded search bar made of a search icon, an input and a clear button. The icon and input come
 * from addSearchInput, which GraySquareEditext also uses. Text changes go to a SearchTextWatcher
 * and soft-keyboard enter to EdittextSoftKeyboardEnter.SetEnter, each built on this view. The
 * clear button empties the input through onClick.
 */
package com.bralador.logistics.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bralador.logistics.common.util.DpUtil;
import com.bralador.logistics.common.util.EdittextSoftKeyboardEnter;

import keyboard.callbacks.SearchClickListener;
import keyboard.callbacks.SearchTextWatcher;

/**
 * 搜索框：搜索图标 + 输入框 + 清除按钮，软键盘的搜索/回车键触发搜索
 */
public class SearchLayout extends LinearLayout implements View.OnClickListener {

    public EditText etSearch;
    public ImageView clearView;
    public OnKeyBoardClickListener keyBoardClickListener;
    public OnTextChangedListener textChangedListener;

    public SearchLayout(Context context) {
        super(context);
        init(context, null);
    }

    public SearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Padding of 10dp on each side, with a 36dp minimum height.
        int padding = DpUtil.dp2px(context, 10);
        setPadding(padding, 0, padding, 0);
        setMinimumHeight(DpUtil.dp2px(context, 36));
        //灰色圆角背景
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFF2F2F2);
        // A radius of 18dp is half the 36dp minimum height, so the ends are fully rounded at that
        // height.
        background.setCornerRadius(DpUtil.dp2px(context, 18));
        setBackground(background);

        etSearch = addSearchInput(this, attrs, DpUtil.dp2px(context, 20));

        clearView = new ImageView(context);
        clearView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // The clear button starts hidden; it is added after the input, so it sits at the right
        // end.
        clearView.setVisibility(GONE);
        clearView.setOnClickListener(this);
        addView(clearView, new LayoutParams(DpUtil.dp2px(context, 20), DpUtil.dp2px(context, 20)));

        etSearch.addTextChangedListener(new SearchTextWatcher(this));
        EdittextSoftKeyboardEnter.SetEnter(etSearch, new SearchClickListener(this));
    }

    /**
     * 搜索图标和输入框（提示取自布局的 android:hint），依次加入搜索框，返回输入框
     */
    static EditText addSearchInput(LinearLayout box, AttributeSet attrs, int iconSize) {
        // Package-private so GraySquareEditext can reuse it. It adds the icon and then the input
        // to box, so box should have no earlier children that are meant to come after them.
        Context context = box.getContext();
        ImageView searchIcon = new ImageView(context);
        searchIcon.setImageResource(android.R.drawable.ic_menu_search);
        box.addView(searchIcon, new LayoutParams(iconSize, iconSize));

        EditText etSearch = new EditText(context);
        // Removing the background leaves the box's own background as the only frame.
        etSearch.setBackground(null);
        etSearch.setSingleLine(true);
        etSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        // IME_ACTION_SEARCH shows a search key on the soft keyboard; singleLine keeps enter from
        // adding new lines.
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        etSearch.setTextColor(0xFF333333);
        etSearch.setHintTextColor(0xFF999999);
        int padding = DpUtil.dp2px(context, 6);
        etSearch.setPadding(padding, padding, padding, padding);
        String hint = null;
        if (attrs != null) {
            // A one-item attribute array, so index 0 is android:hint. The same XML attrs as the
            // container are read, so the hint is set on the container in layout XML.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
            hint = typedArray.getString(0);
            typedArray.recycle();
        }
        // Falls back to a default prompt when no hint is given or it is empty.
        etSearch.setHint(TextUtils.isEmpty(hint) ? "请输入搜索内容" : hint);
        // Width 0 with weight 1 makes the input take all space left after the icon and clear
        // button.
        box.addView(etSearch, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return etSearch;
    }

    @Override
    public void onClick(View v) {
        // Setting empty text also fires the text watchers added in init.
        if (v == clearView) {
            etSearch.setText("");
        }
    }

    public EditText getEtSearch() {
        return etSearch;
    }

    /*
     * 软键盘搜索键回调
     * */
    public void setOnKeyBoardClickListener(OnKeyBoardClickListener keyBoardClickListener) {
        this.keyBoardClickListener = keyBoardClickListener;
    }

    public interface OnKeyBoardClickListener {
        void onKeyBoardClick();
    }

    public interface OnTextChangedListener {
        /**
         * Same parameters as TextWatcher.onTextChanged and afterTextChanged.
         */
        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);
    }
}
