/*
 * Turns an OkHttp response body into a Java object with Gson, for use as an OkGo converter. Built
 * with a Class, it reads that class directly; built with a Type, it reads that type.
 * QueryMsg<Void> is the exception: it is read as a SimpleResponse and converted with
 * toQueryVoLzyResponse. The response is closed once reading ends, whether parsing succeeds or
 * throws.
 */
package com.bralador.logistics.common.https.Callback;

import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.https.enpty.SimpleResponse;
import com.bralador.logistics.common.https.util.Convert;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * 把响应的JSON用Gson转成给定的类型（一般为 QueryMsg<数据>）
 */
public class QueryVoJsonConvert<T> implements Converter<T> {
    /**
     * Each constructor sets only one of type and clazz, and convertResponse checks clazz first.
     */
    public Type type;
    public Class<T> clazz;

    public QueryVoJsonConvert(Type type) {
        this.type = type;
    }

    public QueryVoJsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T convertResponse(okhttp3.Response response) {
        ResponseBody body = response.body();
        // A missing body gives null instead of an exception.
        if (body == null) {
            return null;
        }
        JsonReader jsonReader = new JsonReader(body.charStream());
        try {
            if (clazz != null) {
                return Convert.fromJson(jsonReader, clazz);
            }
            //QueryMsg<Void>：只取 code
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == QueryMsg.class
                    && ((ParameterizedType) type).getActualTypeArguments()[0] == Void.class) {
                // The cast to T depends on toQueryVoLzyResponse producing a QueryMsg, the raw type
                // checked just above.
                SimpleResponse simpleResponse = Convert.fromJson(jsonReader, SimpleResponse.class);
                return (T) simpleResponse.toQueryVoLzyResponse();
            }
            return Convert.fromJson(jsonReader, type);
        } finally {
            // Closing in finally frees the connection even when Gson throws on malformed JSON.
            response.close();
        }
    }
}
