/*
 * Reacts to a successful request from ChargeAccountListActivity by posting event code 500 through
 * ActivityUtil on the default EventBus, without reading the response body; errors and failures
 * fall to PortLoadCallback.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.ChargeAccountListActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;

import app.util.ActivityUtil;
import com.lzy.okgo.model.Response;
import org.greenrobot.eventbus.EventBus;

public class ChargeAccountListCallback extends PortLoadCallback<QueryMsg<Object>> {
   public final ChargeAccountListActivity activity;

    public ChargeAccountListCallback(ChargeAccountListActivity activity, Context context, boolean showProgress) {
        super(context, showProgress);
        this.activity=activity;
    }

    @Override
    public void onSuccess(final Response<QueryMsg<Object>> response, String tag) {
        // The activity is not closed or changed here; SignCallback posts this same code 500 after
        // a signing succeeds.
        ActivityUtil.post(500, EventBus.getDefault());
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
