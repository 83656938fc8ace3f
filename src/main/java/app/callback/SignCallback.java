/*
 * Completes a signing on SignActivity: on success it posts event code 500 through ActivityUtil on
 * the default EventBus and finishes the activity. Errors and failures keep PortLoadCallback's
 * handling.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.SignActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;

import app.util.ActivityUtil;
import com.lzy.okgo.model.Response;
import org.greenrobot.eventbus.EventBus;

public class SignCallback extends PortLoadCallback<QueryMsg<Object>> {
    public final SignActivity activity;
    public SignCallback(SignActivity signActivity, Context context, boolean showProgress) {
        super(context, showProgress);
        this.activity=signActivity;
    }

    @Override
    public void onSuccess(final Response<QueryMsg<Object>> response, String tag) {
        // ChargeAccountListCallback posts the same code 500. Here the post precedes finish(), so
        // it goes out before the screen closes.
        ActivityUtil.post(500, EventBus.getDefault());
        activity.finish();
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
