// Stand-in for OkGo 3.0.4 (com.lzy.okgo), not served by any registry: only the members this app calls.
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/** 请求回调：除 convertResponse 外都在主线程调用 */
public interface Callback<T> extends Converter<T> {
    /** 请求发出前（可在此添加头和参数） */
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    /** 成功或失败之后都会调用 */
    void onFinish();
}
