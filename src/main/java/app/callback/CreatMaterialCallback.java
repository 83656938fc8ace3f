/*
 * Finishes material creation. On success it toasts the server message, posts event code 600 on the
 * default EventBus and closes the creation screen. Errors and failures go to the base callback and
 * keep the screen open.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.CreatMaterialActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;

import org.greenrobot.eventbus.EventBus;

import app.util.ActivityUtil;

public class CreatMaterialCallback extends PortLoadCallback<QueryMsg<Object>> {
    public final CreatMaterialActivity activity;

    public CreatMaterialCallback(CreatMaterialActivity activity, Context context, boolean isLoading) {
        super(context, isLoading);
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }

    @Override
    public void onFail(int errorNo, String msg) {
        super.onFail(errorNo, msg);
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<QueryMsg<Object>> response, String msg) {
        activity.showToast(msg);
        // Posted before finish(), while the activity still exists.
        ActivityUtil.postEvent(600, EventBus.getDefault());
        activity.finish();
    }
}
