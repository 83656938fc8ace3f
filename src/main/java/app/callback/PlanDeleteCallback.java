/*
 * Completes a plan deletion on PlanListActivity. On success it starts an automatic refresh of the
 * list's refresh layout and dismisses the dialog passed in at construction. Errors and failures go
 * to PortLoadCallback, and this class does not dismiss the dialog in that case.
 */
package app.callback;

import android.app.Dialog;
import android.content.Context;

import com.bralador.logistics.activity.PlanListActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.lzy.okgo.model.Response;

public class PlanDeleteCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final PlanListActivity activity;
    /**
     * Dismissed only by onSuccess, after the list refresh has been started.
     */
    public final Dialog dialog;

    public PlanDeleteCallback(PlanListActivity activity, Context context, boolean showProgress, Dialog dialog) {
        super(context, showProgress);
        this.activity = activity;
        this.dialog = dialog;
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
        activity.mRefreshLayout.autoRefresh();
        dialog.dismiss();
    }
}
