/*
 * Adds typed getters to HashMap for values parsed from loose JSON, where a field may be missing, a
 * Gson JsonNull, a number or numeric text. getAllString turns any present value into text, and
 * getInteger turns numbers or numeric strings into an int.
 */
package com.bralador.logistics.common.enpty;

import com.google.gson.JsonNull;

import java.util.HashMap;

/**
 * 松散JSON对象：按键取文字、整数
 */
public class SelfHashMap<K, V> extends HashMap<K, V> {

    /**
     * 取文字，没有值时返回空串
     */
    public String getAllString(String key) {
        Object value = get(key);
        // A Gson JsonNull counts as missing, so callers get "" rather than the text "null".
        if (value == null || value instanceof JsonNull) {
            return "";
        }
        return String.valueOf(value);
    }

    /**
     * 取整数（数字或数字文字），没有值时返回 null
     */
    public Integer getInteger(String key) {
        Object value = get(key);
        if (value == null || value instanceof JsonNull) {
            return null;
        }
        if (value instanceof Number) {
            // Fractions are cut toward zero; for example, 3.9 becomes 3.
            return ((Number) value).intValue();
        }
        try {
            // The text is parsed as a double first, so " 12.0 " still gives 12; text that does not
            // parse gives null.
            return Double.valueOf(String.valueOf(value).trim()).intValue();
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
