/*
 * Adds an optional loading dialog and default error handling to PortCallback. onStart shows the
 * dialog when showLoading is true and the context is an Activity that is not finishing. onFinish,
 * onSuccess, onError and onFail each close it, and the error and fail paths also show the message
 * as a toast. Subclasses in this code override onSuccess and call super first, which closes the
 * dialog right away.
 */
package com.bralador.logistics.common.https.Callback;

import android.app.Activity;
import android.content.Context;

import com.bralador.logistics.common.https.Callback.base.PortCallback;
import com.bralador.logistics.common.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import keyboard.callbacks.LoadingDialog;

/**
 * 带加载框的请求回调：showLoading 为 true 时请求期间显示加载框；
 * 错误、失败默认提示信息并关闭加载框
 */
public abstract class PortLoadCallback<T> extends PortCallback<T> {
    public boolean showLoading;
    /**
     * Created on the first show and reused if this callback starts again; it stays null when
     * loading is off, and dismissLoading allows for that.
     */
    public LoadingDialog loadingDialog;

    public PortLoadCallback(Context context, boolean showLoading) {
        super(context);
        this.showLoading = showLoading;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        // A context that is not an Activity, or an activity that is finishing, skips the dialog,
        // because a dialog needs a live window to attach to.
        if (showLoading && mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(mContext);
            }
            loadingDialog.show();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Closes the dialog at the end of every request, whatever the outcome handler did before.
        dismissLoading();
    }

    /**
     * 成功出口（子类覆盖；VersionCheckCallback 会先调用这里）
     */
    @Override
    public void onSuccess(Response<T> response, String desc) {
        dismissLoading();
    }

    /**
     * 错误出口（网络、服务器错误）
     */
    @Override
    public void onError(String desc) {
        dismissLoading();
        ToastUtils.showToast(mContext, desc);
    }

    /**
     * 失败出口（code 非成功）
     */
    @Override
    public void onFail(int code, String desc) {
        dismissLoading();
        ToastUtils.showToast(mContext, desc);
    }

    public void dismissLoading() {
        // The null check lets every exit path call this safely even when no dialog was ever shown.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
