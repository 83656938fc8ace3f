/*
 * Filters numeric input. Each edit's source must match a digits-only or digits-and-dot pattern,
 * and once the text has a dot, at most two decimal places are allowed. The text as it would read
 * after the edit is parsed, and the edit is refused if it is above MAX_VALUE. setHintValue adds a
 * context and a message, which are toasted when the value reaches a warning threshold.
 */
package com.bralador.logistics.common.util.inputFilter;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.bralador.logistics.common.util.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberInputFilter implements InputFilter {

    public Pattern mPattern;
    //小数点后最多位数
    public final static int POINTER_LENGTH = 2;
    //小数点符号
    public final static String POINTER = ".";
    //设置最大值
    public double MAX_VALUE;

    public double Max_HintValue;// 设置的最大显示的值。
    public Context mContext;
    public String hintString;

    /**
     * Passing true allows digits only; passing false also lets dots through the pattern, and the
     * decimal rules in filter then apply.
     */
    public NumberInputFilter(double max_num, boolean integerorNumber) {
        if (integerorNumber) {//如果你想只能输入整数
            mPattern = Pattern.compile("([0-9])*");
        } else {
            mPattern = Pattern.compile("([0-9]|\\.)*");//用来判断是否是数字
        }
        this.MAX_VALUE = max_num;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // source 输入的字符；start 输入字符的开始位置；end 输入字符的结束位置；dest 输入之前文本框内容；dstart、dend 文本框内容开始和结束位置
        String newStr = source.toString();
        String old = dest.toString();

        // A deletion arrives with an empty source; returning "" lets it through unchanged.
        if (TextUtils.isEmpty(newStr)) {
            return "";
        }
        //这里是用 正则表达式 来判断
        Matcher matcher = mPattern.matcher(source);
        String totalvalue = "";
        // The existing text already has a dot, so another dot is refused and the digits after the
        // dot are counted.
        if (old.contains(POINTER)) {
            if (!matcher.matches()) {
                if (mContext != null)
                    ToastUtils.showToast(mContext,"请输入数字");
                return "";
            } else {
                //如果当前输入的是小数点
                if (POINTER.equals(newStr)) {
                    return "";
                }
                // Builds the full text as it would read after the edit, with dest[dstart, dend)
                // replaced by the input.
                totalvalue = old.substring(0, dstart) + newStr + old.substring(dend);
                //判断小数点后面所有的字符
                int length = dend - old.indexOf(POINTER);
                //大于2位不给输入
                if (length > POINTER_LENGTH) {
                    // Example: with old text "3.14" and the cursor at the end, dend is 4 and the
                    // dot is at 1, so length is 3, which is more than 2. The empty span returned
                    // for an insertion adds nothing. With "3.1" the length is 2, so the digit is
                    // accepted.
                    return dest.subSequence(dstart, dend);
                }
            }
        } else {
            if (!matcher.matches()) {//这里通过正则表达式判断后返回为false 说明不是数字
                if (mContext != null)
                    ToastUtils.showToast(mContext,"请输入数字");
                return "";
            } else {
                //如果当前输入的是小数点，并且文本框中的内容是空的，输入的小数点不显示
                if (POINTER.equals(newStr) && TextUtils.isEmpty(old)) {
                    // A dot typed into an empty field is dropped, so the text never starts with
                    // ".".
                    return "";
                }
                totalvalue = old.substring(0, dstart) + newStr + old.substring(dend);
            }
        }
        /**获取输入框输入的值*/
        double value;
        try {
            // Text that is not a number, such as a pasted "1.2.3", ends up here and the edit is
            // dropped.
            value = Double.parseDouble(totalvalue);
        } catch (NumberFormatException e) {
            return "";
        }
        // Reaching the threshold only shows the toast; the value is still accepted if it is within
        // MAX_VALUE.
        if (Max_HintValue != 0 && mContext != null && hintString != null) {
            if (value >= Max_HintValue) {
                ToastUtils.showToast(mContext, hintString);//文本框中提示
            }
        }

        // Example: with MAX_VALUE 100 and old text "10", typing "5" gives 105, so the input is
        // refused.
        if (value > MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }

        // For a plain insertion the span is empty, so the result is just the typed text.
        return dest.subSequence(dstart, dend) + newStr;
    }

    /**
     * A value of 0, a null context or a null hint leaves the threshold toast off.
     */
    public void setHintValue(Context context, double value, String hint) {
        Max_HintValue = value;
        mContext = context;
        hintString = hint;
    }
}
