/*
 * Routes all JSON conversion through one shared Gson, created in GsonHolder's static initializer
 * the first time create is called. That Gson has custom deserializers for HashMap<String, Object>
 * and SelfHashMap<String, Object>. They turn each top-level primitive into a String, Boolean,
 * Integer, Long or Double, so numbers do not all arrive as Double. Any other value, such as a
 * nested object, array or JSON null, is stored as the raw JsonElement.
 */
package com.bralador.logistics.common.https.util;

import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.internal.Primitives;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class Convert {

    public Convert() {
    }

    /**
     * Primitives.wrap turns a primitive class such as int.class into Integer.class, so the cast
     * succeeds on the boxed value Gson returns instead of throwing.
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        Object object = create().fromJson(json, (Type)cls);
        return Primitives.wrap(cls).cast(object);
    }

    public static String toJson(Object object) {
        return create().toJson(object);
    }

    public static String toJson(Object object, Type type) {
        return create().toJson(object,type);
    }

    public static <T> T fromJson(String json, Type type) {
        return create().fromJson(json, type);
    }

    public static <T> T fromJson(JsonReader json, Type type) {
        return create().fromJson(json, type);
    }

    public static <T> T fromJson(Reader json, Class<T> cls) {
        Gson gson = create();
        return gson.fromJson(json, cls);
    }

    public static <T> T fromJson(Reader json, Type type) {
        Gson gson = create();
        return gson.fromJson(json, type);
    }

    /**
     * Returns the same instance on every call; class loading of GsonHolder guarantees it is built
     * only once.
     */
    public static Gson create() {
        return Convert.GsonHolder.gson;
    }

    public static class GsonHolder {
        public static Gson gson;

        static {
            GsonBuilder builder = new GsonBuilder();
            // The adapter is keyed by the exact generic type, so it applies only when
            // HashMap<String, Object> is requested, not a raw HashMap or other type arguments.
            builder.registerTypeAdapter((new TypeToken<HashMap<String, Object>>() {
            }).getType(), new JsonDeserializer<HashMap<String, Object>>() {
                @Override
                public HashMap<String, Object> deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
                    LogUtils.d( "key3= " + json);
                    HashMap<String, Object> map = new HashMap();

                    // getAsJsonObject throws an IllegalStateException if the top-level JSON is not
                    // an object, such as an array.
                    for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                        JsonElement value = entry.getValue();

                        if (value instanceof JsonPrimitive) {
                            JsonPrimitive valueP = value.getAsJsonPrimitive();
                            if (valueP.isString()) {
                                map.put(entry.getKey(), valueP.getAsString());
                            } else if (valueP.isBoolean()) {
                                map.put(entry.getKey(), valueP.getAsBoolean());
                            } else {
                                if (!valueP.isNumber()) {
                                    throw new JsonParseException("Can't parse value: " + valueP);
                                }

                                // whole numbers become Integer or Long instead of Double
                                if (!valueP.getAsString().contains(".") || valueP.getAsDouble() == (double) valueP.getAsLong()) {
                                    // getAsInt truncates out-of-range values, so this equality
                                    // holds only when the value fits in an int; for 3000000000 the
                                    // int differs, and a Long is stored.
                                    if (valueP.getAsInt() == valueP.getAsLong()) {
                                        map.put(entry.getKey(), valueP.getAsInt());
                                    } else {
                                        map.put(entry.getKey(), valueP.getAsLong());
                                    }
                                } else {
                                    map.put(entry.getKey(), valueP.getAsDouble());
                                }
                            }
                        } else {
                            // Nested objects and arrays are not converted recursively; they stay
                            // JsonElement, so callers must handle that type.
                            map.put(entry.getKey(), entry.getValue());
                        }

                        LogUtils.d(  ("key= " + (String) entry.getKey()) + "  value= " + entry.getValue());
                    }

                    return map;
                }
            });
            // Repeats the HashMap logic for SelfHashMap; any change to one number rule must be
            // made in both deserializers.
            builder.registerTypeAdapter((new TypeToken<SelfHashMap<String, Object>>() {
            }).getType(), new JsonDeserializer<SelfHashMap<String, Object>>() {
                @Override
                public SelfHashMap<String, Object> deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
                    LogUtils.d( "key3= " + json);
                    SelfHashMap<String, Object> map = new SelfHashMap<>();

                    for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                        JsonElement value = entry.getValue();

                        if (value instanceof JsonPrimitive) {
                            JsonPrimitive valueP = value.getAsJsonPrimitive();
                            if (valueP.isString()) {
                                map.put(entry.getKey(), valueP.getAsString());
                            } else if (valueP.isBoolean()) {
                                map.put(entry.getKey(), valueP.getAsBoolean());
                            } else {
                                if (!valueP.isNumber()) {
                                    throw new JsonParseException("Can't parse value: " + valueP);
                                }

                                // whole numbers become Integer or Long instead of Double
                                if (!valueP.getAsString().contains(".") || valueP.getAsDouble() == (double) valueP.getAsLong()) {
                                    if (valueP.getAsInt() == valueP.getAsLong()) {
                                        map.put(entry.getKey(), valueP.getAsInt());
                                    } else {
                                        map.put(entry.getKey(), valueP.getAsLong());
                                    }
                                } else {
                                    map.put(entry.getKey(), valueP.getAsDouble());
                                }
                            }
                        } else {
                            map.put(entry.getKey(), entry.getValue());
                        }

                        LogUtils.d( ("key= " + (String) entry.getKey()) + "  value= " + entry.getValue());
                    }

                    return map;
                }
            });

            // Both adapters must be registered before this call, since the built Gson is
            // immutable.
            gson = builder.create();
        }
    }
}
