/*
 * Handles the reply to creating a binding from CreatBindActivity. Success posts 900 through
 * ActivityUtil.post on the default EventBus and closes the activity. Errors and failures go to
 * PortLoadCallback's own handling.
 */
package app.callback;

import android.content.Context;

import app.util.ActivityUtil;
import com.bralador.logistics.activity.CreatBindActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.lzy.okgo.model.Response;
import org.greenrobot.eventbus.EventBus;

public class CreateBindCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final CreatBindActivity activity;

    public CreateBindCallback(CreatBindActivity activity, Context context, boolean showProgress) {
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
        ActivityUtil.post(900, EventBus.getDefault());
        activity.finish();
    }
}
