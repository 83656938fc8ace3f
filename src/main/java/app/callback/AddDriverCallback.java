/*
 * Handles the reply to an add-driver request. Success posts 810 through ActivityUtil.post on the
 * default EventBus and closes AddDriverActivity. Errors and failures go to PortLoadCallback's own
 * handling.
 */
package app.callback;

import android.content.Context;

import app.util.ActivityUtil;
import com.bralador.logistics.activity.AddDriverActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.lzy.okgo.model.Response;
import org.greenrobot.eventbus.EventBus;

public class AddDriverCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final AddDriverActivity activity;

    public AddDriverCallback(AddDriverActivity activity, Context context, boolean showProgress) {
        super(context, showProgress);
        this.activity = activity;
    }

    @Override
    public void onError(String error) {
        super.onError(error);
    }

    @Override
    public void onFail(int code, String error) {
        super.onFail(code, error);
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String msg) {
        ActivityUtil.post(810, EventBus.getDefault());
        activity.finish();
    }
}
