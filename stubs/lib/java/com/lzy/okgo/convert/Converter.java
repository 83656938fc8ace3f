// Stand-in for OkGo 3.0.4 (com.lzy.okgo), not served by any registry: only the members this app calls.
package com.lzy.okgo.convert;

/** 把 OkHttp 的响应转成回调需要的对象（在子线程调用） */
public interface Converter<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;
}
