/*
 * Decides whether the send-car screen shows its auto order row. A reply whose data equals 1 makes
 * the row visible; any other value, null included, hides it.
 */
package app.callback;

import android.content.Context;
import android.view.View;

import com.bralador.logistics.activity.SendCarActivity2;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;

public class SendCarAutoOrderCallback extends PortLoadCallback<QueryMsg<Integer>> {
    public final SendCarActivity2 activity;

    public SendCarAutoOrderCallback(SendCarActivity2 activity, Context context, boolean isLoading) {
        super(context, isLoading);
        this.activity = activity;
    }

    /**
     * Errors and failures are swallowed: no toast is shown, and the row keeps its current
     * visibility.
     */
    @Override
    public void onError(String msg) {

    }

    @Override
    public void onFail(int errorNo, String msg) {

    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<QueryMsg<Integer>> response, String msg) {
        // Integer.valueOf(1).equals avoids unboxing, so null data simply compares as not equal.
        if (Integer.valueOf(1).equals(response.body().getData()))
            activity.rlOrderAuto.setVisibility(View.VISIBLE);
        else
            activity.rlOrderAuto.setVisibility(View.GONE);
    }
}
