/*
 * Sends a POST to the request's URL, passing its encoded data as the single form parameter "par",
 * and hands the response to the given callback.
 */
package com.bralador.logistics.common.https.request;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.PostRequest;

public class CommonDataSource<T> {

    public void postPar(IRequest iRequest, Callback<T> mCallback) {
        String url = iRequest.getUrl();

        PostRequest<T> tPostRequest = new PostRequest<T>(url);
        tPostRequest
                .params("par",iRequest.getEncodeData())
                .execute(mCallback);
    }

}
