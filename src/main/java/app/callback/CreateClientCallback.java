/*
 * Handles the reply to creating a client from CreatClientActivity. Errors and failures fall back
 * to PortLoadCallback. Success shows the server's message, posts 602 through ActivityUtil.post on
 * the default EventBus, and then finishes the activity.
 */
package app.callback;

import android.content.Context;

import app.util.ActivityUtil;
import com.bralador.logistics.activity.CreatClientActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.lzy.okgo.model.Response;
import org.greenrobot.eventbus.EventBus;

public class CreateClientCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final CreatClientActivity activity;

    public CreateClientCallback(CreatClientActivity activity, Context context, boolean showProgress) {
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
        activity.showToast(msg);
        ActivityUtil.post(602, EventBus.getDefault());
        activity.finish();
    }
}
