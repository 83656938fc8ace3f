/*
 * Completes a balance submission on ChargeBlanceActivity: on success it shows the tag as a toast,
 * posts event code 700 through ActivityUtil on the default EventBus and closes the activity. On
 * error or failure PortLoadCallback's handling runs and the screen stays open.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.ChargeBlanceActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;

import app.util.ActivityUtil;
import com.lzy.okgo.model.Response;
import org.greenrobot.eventbus.EventBus;

public class ChargeBalanceSaveCallback extends PortLoadCallback<QueryMsg<Object>> {
    public final ChargeBlanceActivity activity;

    public ChargeBalanceSaveCallback(ChargeBlanceActivity activity, Context context, boolean showProgress) {
        super(context, showProgress);
        this.activity = activity;
    }

    @Override
    public void onSuccess(final Response<QueryMsg<Object>> response, String tag) {
        // The message shown is the tag argument, not anything read from the response body.
        activity.showToast(tag);
        ActivityUtil.post(700, EventBus.getDefault());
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
