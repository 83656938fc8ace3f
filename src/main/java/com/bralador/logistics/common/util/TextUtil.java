/*
 * Helpers for money and input. The getDouble variants round to two decimals half up through
 * BigDecimal, and getDoubleCut cuts off the extra digits instead. isEtNull and isStrEq show a
 * toast and return true when a submit should stop. digitCapital writes an amount in capital
 * Chinese numerals: it splits rounded cents into yuan, jiao and fen, and builds the yuan part
 * through integerCapital and sectionCapital.
 */
package com.bralador.logistics.common.util;

import android.text.TextUtils;
import android.widget.EditText;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 文字工具：金额两位小数、金额大写、输入判空
 */
public class TextUtil {
    public static final String[] DIGIT = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    public static final String[] DIGIT_UNIT = {"", "拾", "佰", "仟"};
    public static final String[] SECTION_UNIT = {"", "万", "亿", "万亿"};
    public static final int[] POWER = {1, 10, 100, 1000};

    //两位小数（四舍五入）
    public static String getDouble(double value) {
        // Going through String.valueOf keeps the shortest decimal text, so 2.675 rounds to 2.68.
        // Building a BigDecimal straight from the double would hold the binary value just below
        // and give 2.67.
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String getDouble(Double value) {
        return getDouble(value == null ? 0d : value.doubleValue());
    }

    public static String getDouble(String value) {
        if (TextUtils.isEmpty(value)) {
            return getDouble(0d);
        }
        try {
            return new BigDecimal(value.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            // Text that does not parse gives 0.00.
            return getDouble(0d);
        }
    }

    //两位小数（多余的位数直接截去）
    public static String getDoubleCut(double value) {
        // For example, 1.239 gives 1.23, and -1.239 gives -1.23, because DOWN cuts toward zero.
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.DOWN).toPlainString();
    }

    /**
     * 输入框是否为空，为空时提示输入框的提示文字
     */
    public static boolean isEtNull(EditText editText) {
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            CharSequence hint = editText.getHint();
            ToastUtils.showToast(editText.getContext(), hint == null ? "请输入内容" : hint.toString());
            return true;
        }
        return false;
    }

    /**
     * 两次输入是否不一致，不一致时提示 msg 并返回 true（调用处返回 true 即停止提交）
     */
    public static boolean isStrEq(String first, String second, String msg) {
        if (!TextUtils.equals(first, second)) {
            // The toast uses Constant.mContext, not a context passed in.
            ToastUtils.showToast(Constant.mContext, msg);
            return true;
        }
        return false;
    }

    /**
     * 金额大写，如 1234.56 → 壹仟贰佰叁拾肆元伍角陆分，100 → 壹佰元整，1.05 → 壹元零伍分
     */
    public static String digitCapital(double amount) {
        String head = amount < 0 ? "负" : "";
        // For example, 1.05 gives 105 cents, which is yuan 1, jiao 0 and fen 5, so the result is
        // 壹元零伍分.
        long cents = new BigDecimal(String.valueOf(Math.abs(amount))).setScale(2, RoundingMode.HALF_UP)
                .movePointRight(2).longValue();
        long yuan = cents / 100;
        int jiao = (int) (cents / 10 % 10);
        int fen = (int) (cents % 10);
        StringBuilder sb = new StringBuilder();
        if (yuan > 0) {
            sb.append(integerCapital(yuan)).append("元");
        }
        if (jiao == 0 && fen == 0) {
            if (yuan == 0) {
                sb.append("零元");
            }
            sb.append("整");
            // A zero amount drops the sign, so -0.001 rounds to 0 cents and gives 零元整.
            return (yuan == 0 ? "" : head) + sb;
        }
        if (jiao > 0) {
            sb.append(DIGIT[jiao]).append("角");
        } else if (yuan > 0) {
            sb.append("零"); //角位是0而分位不是0时，元后写零
        }
        if (fen > 0) {
            sb.append(DIGIT[fen]).append("分");
        }
        return head + sb;
    }

    //整数部分大写：每四位一节（万、亿），节内和节间的0只写一个零
    public static String integerCapital(long number) {
        int[] sections = new int[SECTION_UNIT.length];
        int count = 0;
        // Only four sections fit SECTION_UNIT, so only values below 10^16 are written in full.
        while (number > 0 && count < sections.length) {
            sections[count++] = (int) (number % 10000);
            number /= 10000;
        }
        StringBuilder sb = new StringBuilder();
        boolean needZero = false;
        // For example, 10005 splits into sections [5, 1] and gives 壹万, then 零 because 5 < 1000,
        // then 伍, making 壹万零伍. Likewise 100000001 splits into [1, 0, 1]: the zero section sets
        // needZero, giving 壹亿零壹.
        for (int i = count - 1; i >= 0; i--) {
            int section = sections[i];
            if (section == 0) {
                // A zero section only calls for a 零 when a higher section has already been
                // written.
                needZero = sb.length() > 0;
                continue;
            }
            // A section below 1000 has a zero thousands digit, so one 零 joins it to the higher
            // section.
            if (sb.length() > 0 && (needZero || section < 1000)) {
                sb.append("零");
            }
            sb.append(sectionCapital(section)).append(SECTION_UNIT[i]);
            needZero = false;
        }
        return sb.toString();
    }

    //一节（1~9999）的大写
    public static String sectionCapital(int section) {
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        // For example, 1010 gives 壹仟, then a zero flag, then 零壹拾. The trailing zero sets the flag,
        // but nothing follows it, so no 零 is added at the end.
        for (int pos = 3; pos >= 0; pos--) {
            int digit = section / POWER[pos] % 10;
            if (digit == 0) {
                zero = sb.length() > 0;
            } else {
                if (zero) {
                    sb.append("零");
                    zero = false;
                }
                sb.append(DIGIT[digit]).append(DIGIT_UNIT[pos]);
            }
        }
        return sb.toString();
    }
}
