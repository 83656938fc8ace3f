/*
 * Builds a labelled input row from TitleRowEditView attributes: an AlignedTextView title with an
 * optional star, a MyEditText value, an optional unit label and an optional right icon. The
 * constructor sets the input type and length filters, the unit and icon visibility and the hint.
 * It then sets the input mode through setIsInput and attaches a TitleRowEditViewWatcher built with
 * this view. Callers register an EditTextChangeListener through setTextChangedListener, which only
 * stores it in the public listener field.
 */
package com.bralador.logistics.common.view.tableview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralador.logistics.common.R;
import com.bralador.logistics.common.util.inputFilter.NumberInputFilter;
import com.bralador.logistics.common.view.AlignedTextView;
import com.bralador.logistics.common.view.originView.MyEditText;

import app.tableview.edit.TitleRowEditViewWatcher;

/**
 * title与value的组合
 */
public class TitleRowEditView extends RelativeLayout {

    public AlignedTextView titleView;
    public MyEditText valueView;
    public TextView unitView;// 单位
    public ImageView rightIconView;
    public EditTextChangeListener listener;
    public int maxLength;

    public TitleRowEditView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = LayoutInflater.from(context).inflate(R.layout.edittext_title_row2, this);

        titleView = (AlignedTextView) view.findViewById(R.id.tv_title_table);
        valueView = (MyEditText) view.findViewById(R.id.tv_value_table);
        unitView = (TextView) view.findViewById(R.id.tv_unit);
        rightIconView = (ImageView) view.findViewById(R.id.tv_right_icon);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleRowEditView);

        String title = typedArray.getString(R.styleable.TitleRowEditView_editview_title);// title

        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        // Defaults to 50 characters and is used by every filter branch below, so all three paths
        // cap the length.
        maxLength = typedArray.getInteger(R.styleable.TitleRowEditView_editview_Input_max_lenth, 50);

        int integer = typedArray.getInteger(R.styleable.TitleRowEditView_editview_aligned_size, 4);
        if (integer != 0) {
            titleView.setAlignedlenth(integer);
        }

        // 是否显示星号
        boolean showStar = typedArray.getBoolean(R.styleable.TitleRowEditView_editview_show_star, false);
        if (showStar) {
            // Bounds set to the star's minimum size are required for setCompoundDrawables to draw
            // it to the right of the title.
            Drawable star = getResources().getDrawable(R.mipmap.star_key_icon);
            star.setBounds(0, 0, star.getMinimumWidth(), star.getMinimumHeight());
            // 显示在标题右侧
            titleView.setCompoundDrawables(null, null, star, null);
        }

        String value = typedArray.getString(R.styleable.TitleRowEditView_editview_value);
        if (!TextUtils.isEmpty(value)) {
            valueView.setText(value);
        }

        // textview和edittext text颜色
        int textColor = typedArray.getColor(R.styleable.TitleRowEditView_editview_value_text_color, 0);
        // 0 is the default and means unset, so a colour whose value is exactly 0 is ignored as
        // well.
        if (textColor != 0) {
            valueView.setTextColor(textColor);
        }

        // 输入类型
        int valueInputType = typedArray.getInteger(R.styleable.TitleRowEditView_editview_input_type, -1);
        // When the attribute is absent it reads -1, and only the length cap is applied. A value of
        // 8192 selects the decimal branch. Any other value is combined with TYPE_CLASS_TEXT by
        // bitwise OR and used as the input type.
        if (valueInputType != -1) {
            // 小数输入
            if (valueInputType == 8192) {
                valueView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // The decimal branch gives a numeric keyboard with a decimal point, the length
                // cap, and a NumberInputFilter built with 999999999.0 and false. setFilters
                // replaces any filters from the layout, so this array is the full set.
                valueView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength),
                        new NumberInputFilter(999999999.0, false)});
            } else {
                // 加上文本类型
                valueInputType = valueInputType | InputType.TYPE_CLASS_TEXT;
                // 设置一般字符类型
                valueView.setInputType(valueInputType);
                // 设置最大输入长度
                valueView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }
        } else {
            valueView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

        // 单位
        String unit = typedArray.getString(R.styleable.TitleRowEditView_editview_Unit);
        if (!TextUtils.isEmpty(unit)) {
            // 设置单位
            unitView.setVisibility(View.VISIBLE);
            unitView.setText(unit);
        } else {
            unitView.setVisibility(View.GONE);
        }
        // 右边的图标
        int rightIcon = typedArray.getResourceId(R.styleable.TitleRowEditView_editview_right_icon, -1);
        // getResourceId returns the -1 default when the attribute is absent, and that hides the
        // icon.
        if (rightIcon != -1) {
            // 设置图标
            rightIconView.setVisibility(View.VISIBLE);
            rightIconView.setImageResource(rightIcon);
        } else {
            rightIconView.setVisibility(View.GONE);
        }

        String hint = typedArray.getString(R.styleable.TitleRowEditView_editview_Hint);
        valueView.setHint(hint);
        boolean isInput = typedArray.getBoolean(R.styleable.TitleRowEditView_editview_isInput, false);
        // Going through setIsInput gives the initial mode the same background and touchEnabled
        // values that later calls would set.
        setIsInput(isInput);
        // Added after the attribute text is set, so the initial value does not reach the watcher.
        valueView.addTextChangedListener(new TitleRowEditViewWatcher(this));

        typedArray.recycle();
    }

    /**
     * Inflates nothing, so the child view fields stay null and the setters need the attribute
     * constructor.
     */
    public TitleRowEditView(Context context) {
        super(context);
    }

    /**
     * 监听EditText的输入
     */
    public interface EditTextChangeListener {
        void onTextChanged(View view, Editable s, boolean isTextEmpty, boolean isIncludeDot);
    }

    public void setTextChangedListener(EditTextChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the title text; the value field's hint is not changed.
     */
    public void setHint(String hint) {
        titleView.setText(hint);
    }

    public void setValue(String value) {
        valueView.setText(value);
    }

    /**
     * Set to true by setValueNotCount before setText, so watchers called during that setText
     * already see it; nothing in this class sets it back to false.
     */
    public boolean valueNotCounted=false;
    public void setValueNotCount(String value) {
        valueNotCounted=true;
        valueView.setText(value);
    }


    public void setIsInput(boolean isInput) {
        valueView.setMyInput(isInput);
        if (isInput) {
            valueView.setFocusable(true);
            valueView.setFocusableInTouchMode(true);
            valueView.touchEnabled = true;
            // Editable fields drop their background, while read-only ones get circle_gray_back, so
            // the two modes look different.
            valueView.setBackground(null);
        } else {
            valueView.setFocusable(false);
            valueView.setFocusableInTouchMode(false);
            valueView.touchEnabled = false;
            valueView.setBackgroundResource(R.drawable.circle_gray_back);
        }
    }

    public void setUnit(String unit) {
        // Null and "" both hide the unit label; any other string is shown.
        if (null == unit || unit.isEmpty()) {
            unitView.setVisibility(View.GONE);
        } else {
            unitView.setVisibility(View.VISIBLE);
            unitView.setText(unit);
        }
    }

    public MyEditText getValueView() {
        return valueView;
    }

}
