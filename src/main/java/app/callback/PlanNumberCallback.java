/*
 * Fetches a plan number for the plan creation screen and writes it into the plan number field.
 * Errors and failures go to the base callback.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.CreatPlanActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;

public class PlanNumberCallback extends PortLoadCallback<QueryMsg<String>> {
    public final CreatPlanActivity activity;

    public PlanNumberCallback(CreatPlanActivity activity, Context context, boolean isLoading) {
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
    public void onSuccess(com.lzy.okgo.model.Response<QueryMsg<String>> response, String msg) {
        // The string is used as given, with no formatting.
        String data = response.body().data;
        // Null data leaves whatever the field already holds.
        if(data!=null)
            activity.tcvPlanNumber.setValue(data);
    }
}
