/*
 * Base for request descriptions: each subclass supplies the target URL and the encoded payload,
 * and the Android context given at construction stays readable through getContext.
 */
package com.bralador.logistics.common.https.request;

import android.content.Context;

import com.bralador.logistics.common.enpty.IDontObfuscate;

public abstract class IRequest extends IDontObfuscate {

    public Context getContext() {
        return mContext;
    }

    public Context mContext;

    public IRequest(Context context){
        mContext = context;
    }

    public abstract String getUrl();

    public abstract String getEncodeData();
}
