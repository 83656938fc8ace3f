/*
 * Handles an order cancellation from the cancelled-order list. Each outcome shows the server
 * message as a toast, and only success also reloads the list through its refresh layout.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.CanceledOrderListActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;

public class CanceledOrderCallback extends PortLoadCallback<QueryMsg<Object>> {
    public final CanceledOrderListActivity activity;

    public CanceledOrderCallback(CanceledOrderListActivity activity, Context context, boolean isLoading) {
        super(context, isLoading);
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
        // Errors skip the base callback and go straight to a toast.
        activity.showToast(msg);
    }

    @Override
    public void onFail(int errorNo, String msg) {
        activity.showToast(msg);
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<QueryMsg<Object>> response, String msg) {
        activity.showToast(msg);
        activity.mRefreshLayout.autoRefresh();
    }
}
