/*
 * Finishes plan creation. A successful reply posts event code 400 on the default EventBus and
 * closes the plan screen. Errors and failures go to the base callback.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.CreatPlanActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;

import org.greenrobot.eventbus.EventBus;

import app.util.ActivityUtil;

public class CreatPlanCallback extends PortLoadCallback<QueryMsg<Object>> {
    public final CreatPlanActivity activity;

    public CreatPlanCallback(CreatPlanActivity activity, Context context, boolean isLoading) {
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
        // This uses the same event code as the price-adjustment submit callback, so subscribers to
        // 400 react to both actions.
        ActivityUtil.postEvent(400, EventBus.getDefault());
        activity.finish();
    }
}
