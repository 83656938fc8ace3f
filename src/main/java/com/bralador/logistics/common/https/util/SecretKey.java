/*
 * Supplies a key string. getKey returns the secret stored in the shared preference manager when it
 * is non-empty, and otherwise a fixed fallback. It reads Constant.mPreManager, which must be set
 * before the call.
 */
package com.bralador.logistics.common.https.util;

import android.text.TextUtils;

import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.common.util.PreManager;

public class SecretKey {

    public static final String KEY = "YOUR_SECRET_KEY";

    public static String getKey(){
        PreManager mPreManager = Constant.mPreManager;
        if (!TextUtils.isEmpty(mPreManager.getNextSecret())){
            return mPreManager.getNextSecret();
        }
        return "YOUR_FIXED_KEY";
    }

    public static String getFixKey(){
        return "YOUR_FIXED_KEY";
    }

    public static void main(String[] args){
        System.out.println(getKey());
    }
}
