/*
 * Stand-in for the app's backend (stubs/server): JSON and value helpers.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Json {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Json() {
    }

    static Map<String, Object> toMap(JsonObject object) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : object.entrySet()) map.put(e.getKey(), value(e.getValue()));
        return map;
    }

    static Object value(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) return toMap(e.getAsJsonObject());
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : e.getAsJsonArray()) list.add(value(item));
            return list;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) return number(p.getAsString());
        return p.getAsString();
    }

    /** Integer for whole numbers that fit, else Long or Double */
    static Number number(String text) {
        if (text.matches("-?\\d{1,9}")) return Integer.valueOf(text);
        if (text.matches("-?\\d{1,18}")) return Long.valueOf(text);
        return Double.valueOf(text);
    }

    /** a value as the app would have typed it: numbers without a trailing ".0" */
    static String text(Object value) {
        if (value == null) return "";
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            if (d == Math.rint(d) && Math.abs(d) < 1e15) return String.valueOf((long) d);
        }
        if (value instanceof JsonElement && ((JsonElement) value).isJsonPrimitive()) {
            return ((JsonElement) value).getAsString();
        }
        return String.valueOf(value);
    }

    static Integer toInt(Object value) {
        String t = text(value).trim();
        if (t.isEmpty()) return null;
        try {
            return (int) Double.parseDouble(t);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static double toDouble(Object value) {
        String t = text(value).trim();
        try {
            return t.isEmpty() ? 0 : Double.parseDouble(t);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** a JSON text of an array (e.g. "[101,102]" or "[{…}]") as a list */
    static List<Object> list(String text) {
        if (text == null || text.isBlank()) return new ArrayList<>();
        JsonArray array = GSON.fromJson(text, JsonArray.class);
        @SuppressWarnings("unchecked")
        List<Object> list = (List<Object>) value(array);
        return list;
    }

    /** a small map from key/value pairs: map("a", 1, "b", "x") */
    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            if (pairs[i + 1] != null) map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }
}
