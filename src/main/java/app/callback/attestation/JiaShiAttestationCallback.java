/*
 * Shows the outcome of a request whose body is a QueryMsg<Object>. On success the server message
 * is toasted over the held fragment's activity. Errors and failures go unchanged to
 * PortLoadCallback's handling, which also receives the context and dialog flag.
 */
package app.callback.attestation;

import android.content.Context;

import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.util.ToastUtils;
import com.bralador.logistics.fragment.driver.JiaShiAttestationFragment;

import com.lzy.okgo.model.Response;

/**
 * 类名称: 认证回调
 */
public class JiaShiAttestationCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final JiaShiAttestationFragment fragment;

    public JiaShiAttestationCallback(JiaShiAttestationFragment fragment, Context context, boolean showDialog){
        super(context, showDialog);
        this.fragment = fragment;
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }

    @Override
    public void onFail(int action, String msg) {
        super.onFail(action, msg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String msg) {
        // The response body is not read; only the message text reaches the user.
        ToastUtils.showToast(fragment.getActivity(), msg);
    }
}
