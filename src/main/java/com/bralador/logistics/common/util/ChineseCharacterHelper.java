/*
 * Turns text into a string of uppercase initials. ASCII letters and digits are kept, other ASCII
 * is dropped, and every other char is encoded in GB2312. Its two bytes are turned into a
 * row-and-position code, and that code is looked up in the range table of start codes to pick a
 * letter.
 */
package com.bralador.logistics.common.util;

import java.nio.charset.Charset;

/**
 * 汉字拼音首字母（按 GB2312 一级汉字的区位码范围）
 */
public class ChineseCharacterHelper {
    //各声母首个汉字的区位码，最后一个为一级汉字结束
    public static final int[] SEC_POS_VALUE = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    public static final char[] FIRST_LETTER = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L',
            'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'};
    public static final Charset GB2312 = Charset.forName("GB2312");

    /**
     * 取每个汉字的拼音首字母（大写）；字母、数字原样（大写）保留，其他字符略去
     */
    public static String getSpells(String characters) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < characters.length(); i++) {
            char ch = characters.charAt(i);
            if (ch < 128) {
                if (Character.isLetterOrDigit(ch)) {
                    sb.append(Character.toUpperCase(ch));
                }
                continue;
            }
            char letter = getFirstLetter(ch);
            if (letter != 0) {
                sb.append(letter);
            }
        }
        return sb.toString();
    }

    //一个汉字的拼音首字母，不是一级汉字时返回 0
    public static char getFirstLetter(char ch) {
        byte[] bytes = String.valueOf(ch).getBytes(GB2312);
        // A char that GB2312 does not encode as two bytes has no row-and-position code, so it
        // yields 0 and is skipped.
        if (bytes.length < 2) {
            return 0;
        }
        // Each byte minus 160 gives the row and the position. For example, bytes 0xB0 and 0xA1
        // give 16*100 + 1 = 1601, which is the first start code, so the letter is 'A'.
        int code = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
        // Range i is [SEC_POS_VALUE[i], SEC_POS_VALUE[i+1]). The table has one more entry than
        // FIRST_LETTER, so i+1 stays in bounds. Codes below 1601, or at 5590 and above, match no
        // range and give 0.
        for (int i = 0; i < FIRST_LETTER.length; i++) {
            if (code >= SEC_POS_VALUE[i] && code < SEC_POS_VALUE[i + 1]) {
                return FIRST_LETTER[i];
            }
        }
        return 0;
    }
}
