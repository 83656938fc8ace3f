/*
 * Limits a text field to a code of at most seven characters. Each inserted character is checked
 * against a pattern chosen by its position: First for position one, Second for position two,
 * Middle for positions three to six, and Last for position seven. A character's position is the
 * current text length plus its index in the inserted text, so the switch on the existing length
 * decides which pattern each character of a typed or pasted chunk must match. Any mismatch, or any
 * character past the seventh, shows the toast message and drops the whole input.
 */
package com.bralador.logistics.common.util.inputFilter;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.bralador.logistics.common.util.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SetCarCodeInputFilter implements InputFilter {
    // 第一位
   public String First="([京津冀鲁晋蒙辽吉黑沪苏浙皖闽赣豫鄂湘粤桂渝川贵云藏陕甘青琼新宁港澳台A-Z^IO])*";
   //第二位
   public String Second="([A-Z^IO])*";
    // 第三，四，五，六位
    public String Middle="([A-Z0-9^IO])*";
   //第七位
   public String Last="([A-Z0-9挂学警港澳^IO])*";

    /**
     * One message is shown for every rejection, whichever position failed.
     */
    public String toast="您输入的内容格式有误";
    /**
     * Passed to ToastUtils.showToast on each rejection, so it must be a context that can show
     * toasts.
     */
    public Context context;

    public SetCarCodeInputFilter(Context context) {
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String intputvalue = source.toString();
        String beforeValue = dest.toString();
        // A deletion arrives with an empty source and is let through by returning "".
        if (TextUtils.isEmpty(intputvalue)) {
            return "";
        }

        if ("" == intputvalue) {
            return "";
        }
        // Positions are counted from the current text length, not from dstart: with n characters
        // present, input character i is checked as position n+i+1. Example: text "AB" plus pasted
        // "1234X" puts '1' to '4' in positions three to six (Middle) and 'X' in position seven
        // (Last).
        switch (beforeValue.length()){
            // Nothing is present yet, so the first input character must match First, which
            // combines a list of Chinese characters with capital letters.
            case 0: // 表示之前没有内容，那么现在就是第一位
                // The loop walks every character of a pasted chunk; index 7 or more reaches the
                // final else, so a chunk longer than seven characters is refused.
                for (int i=0;i<intputvalue.length();i++){
                    if (i==0){
                        Pattern p1 = Pattern.compile(First);
                        // Each character is tested alone as a one-character string, so a match
                        // means that character is in the pattern's bracketed class.
                        Matcher m = p1.matcher(intputvalue.substring(i, i + 1));
                        boolean b = m.matches();
                        if (!b) {
                            // One bad character rejects the whole chunk, including characters that
                            // already passed.
                            ToastUtils.showToast(context,toast);
                            return "";
                        }
                    }else if (i==1){
                        Pattern p1 = Pattern.compile(Second);
                        Matcher m = p1.matcher(intputvalue.substring(i, i + 1));
                        boolean b = m.matches();
                        if (!b) {
                            ToastUtils.showToast(context,toast);
                            return "";
                        }
                    }else if (i==2||i==3||i==4||i==5){
                        Pattern p1 = Pattern.compile(Middle);
                        Matcher m = p1.matcher(intputvalue.substring(i, i + 1));
                        boolean b = m.matches();
                        if (!b) {
                            ToastUtils.showToast(context,toast);
                            return "";
                        }
                    }else if (i==6){
                        // 第七位
                        Pattern p1 = Pattern.compile(Last);
                        Matcher m = p1.matcher(intputvalue.substring(i, i + 1));
                        boolean b = m.matches();
                        if (!b) {
                            ToastUtils.showToast(context,toast);
                            return "";
                        }
                    }else {
                        // An eighth character or later refuses the whole input; it is not trimmed
                        // to fit.
                        ToastUtils.showToast(context,toast);
                        return "";
                    }

                }


                // Every character matched, so control falls through to the accepting return at the
                // end.
                break;
            // With one character present the input starts at position two: index 0 uses Second,
            // indices 1 to 4 use Middle, and index 5 is position seven.
            case 1: // 表示之前已经有一位
                //现在输入第二位
                for (int i=0;i<intputvalue.length();i++){
                    if (i==0){
                        Pattern p1 = Pattern.compile(Second);
                        Matcher m = p1.matcher(intputvalue.substring(i, i + 1));
                        boolean b = m.matches();
                        if (!b) {
                            ToastUtils.showToast(context,toast);
                            return "";
                        }
                    }else if (i==1||i==2||i==3||i==4){
                        Pattern p1 = Pattern.compile(Middle);
                        Matcher m = p1.matcher(intputvalue.substring(i, i + 1));
                        boolean b = m.matches();
                        if (!b) {
                            ToastUtils.showToast(context,toast);
                            return "";
                        }
                    }else if (i==5){
                        // 第七位
                        Pattern p1 = Pattern.compile(Last);
                        Matcher m = p1.matcher(intputvalue.substring(i, i + 1));
                        boolean b = m.matches();
                        if (!b) {
                            ToastUtils.showToast(context,toast);
                            return "";
                        }
                    }else {
                        // More than six characters pasted after one would go past seven in total.
                        ToastUtils.showToast(context,toast);
                        return "";
                    }

                }


                break;
            // With two present, indices 0 to 3 fill positions three to six and index 4 is position
            // seven, so at most five characters fit.
            case 2: // 表示之前已经有两位
                //现在输入第三位
                // 第三，四，五，六位
                for (int i=0;i<intputvalue.length();i++){
                    if (i==0||i==1||i==2||i==3){
                        Pattern p1 = Pattern.compile(Middle);
                        Matcher m = p1.matcher(intputvalue.substring(i, i + 1));
                        boolean b = m.matches();
                        if (!b) {
                            ToastUtils.showToast(context,toast);
                            return "";
                        }
                    }else if (i==4){
                        // 第七位
                        Pattern p1 = Pattern.compile(Last);
                        Matcher m = p1.matcher(intputvalue.substring(i, i + 1));
                        boolean b = m.matches();
                        if (!b) {
                            ToastUtils.showToast(context,toast);
                            return "";
                        }
                    }else {
                        ToastUtils.showToast(context,toast);
                        return "";
                    }

                }

                break;
            // With three present, up to four characters fit, and the last of them lands at
            // position seven.
            case 3: // 表示之前已经有3位
                //现在输入第4位
                // 第三，四，五，六位
                for (int i=0;i<intputvalue.length();i++){
                    if (i==0||i==1||i==2){
                        Pattern p1 = Pattern.compile(Middle);
                        Matcher m = p1.matcher(intputvalue.substring(i, i + 1));
                        boolean b = m.matches();
                        if (!b) {
                            ToastUtils.showToast(context,toast);
                            return "";
                        }
                    }else if (i==3){
                        // 第七位
                        Pattern p1 = Pattern.compile(Last);
                        Matcher m = p1.matcher(intputvalue.substring(i, i + 1));
                        boolean b = m.matches();
                        if (!b) {
                            ToastUtils.showToast(context,toast);
                            return "";
                        }
                    }else {
                        ToastUtils.showToast(context,toast);
                        return "";
                    }

                }

                break;
            // With four present, up to three characters fit: two Middle characters, then one Last.
            case 4: // 表示之前已经有4位
                //现在输入第5位
                // 第三，四，五，六位
                for (int i=0;i<intputvalue.length();i++){
                    if (i==0||i==1){
                        Pattern p1 = Pattern.compile(Middle);
                        Matcher m = p1.matcher(intputvalue.substring(i, i + 1));
                        boolean b = m.matches();
                        if (!b) {
                            ToastUtils.showToast(context,toast);
                            return "";
                        }
                    }else if (i==2){
                        // 第七位
                        Pattern p1 = Pattern.compile(Last);
                        Matcher m = p1.matcher(intputvalue.substring(i, i + 1));
                        boolean b = m.matches();
                        if (!b) {
                            ToastUtils.showToast(context,toast);
                            return "";
                        }
                    }else {
                        ToastUtils.showToast(context,toast);
                        return "";
                    }

                }

                break;
            // With five present, index 0 is position six (Middle) and index 1 is position seven
            // (Last).
            case 5: // 表示之前已经有5位
                //现在输入第6位
                // 第三，四，五，六位
                for (int i=0;i<intputvalue.length();i++){
                    if (i==0){
                        Pattern p1 = Pattern.compile(Middle);
                        Matcher m = p1.matcher(intputvalue.substring(i, i + 1));
                        boolean b = m.matches();
                        if (!b) {
                            ToastUtils.showToast(context,toast);
                            return "";
                        }
                    }else if (i==1){
                        // 第七位
                        Pattern p1 = Pattern.compile(Last);
                        Matcher m = p1.matcher(intputvalue.substring(i, i + 1));
                        boolean b = m.matches();
                        if (!b) {
                            ToastUtils.showToast(context,toast);
                            return "";
                        }
                    }else {
                        ToastUtils.showToast(context,toast);
                        return "";
                    }

                }
                break;

            // With six present, only one more character is allowed, and it is checked against
            // Last.
            case 6: // 表示之前已经有6位
            // 第七位
            for (int i=0;i<intputvalue.length();i++){
                if (i==0){
                    Pattern p1 = Pattern.compile(Last);
                    Matcher m = p1.matcher(intputvalue.substring(i, i + 1));
                    boolean b = m.matches();
                    if (!b) {
                        ToastUtils.showToast(context,toast);
                        return "";
                    }
                }else {
                    ToastUtils.showToast(context,toast);
                    return "";
                }

            }
            break;

            // Seven or more characters are already present, so any further input shows the
            // message. For a plain insertion the returned span is empty, so nothing is added.
            default:
                ToastUtils.showToast(context,toast);
                return dest.subSequence(dstart, dend);
        }

        // Accepts by returning the replaced span followed by the whole input, so a plain insertion
        // adds exactly what was typed.
        return dest.subSequence(dstart, dend) + intputvalue;
    }
}
