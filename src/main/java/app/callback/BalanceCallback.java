/*
 * Fills ChargeBlanceActivity's balance label from a balance query: onSuccess takes the response's
 * data object, and errors and failures are left to PortLoadCallback's own handling.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.ChargeBlanceActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.util.TextUtil;

import com.lzy.okgo.model.Response;

public class BalanceCallback extends PortLoadCallback<QueryMsg<Object>> {
    public final ChargeBlanceActivity activity;

    public BalanceCallback(ChargeBlanceActivity activity, Context context, boolean showProgress) {
        super(context, showProgress);
        this.activity=activity;
    }

    @Override
    public void onSuccess(final Response<QueryMsg<Object>> response, String tag) {
        Object blancePrice=response.body().data;
        // The data is typed as Object, so it is turned into a string and passed through
        // TextUtil.getDouble before being shown after the balance prefix.
        activity.tvBlancePrice.setText("账户余额："+ TextUtil.getDouble(blancePrice.toString()));
    }

    @Override
    public void onError(String tag) {
        super.onError(tag);
    }

    @Override
    public void onFail(int code, String tag) {
        super.onFail(code, tag);
    }

}
