/*
 * Dialog-driven variant of the cancelled-order action. The dialog that started the request is
 * dismissed on every outcome, and the server message is toasted each time. Only success reloads
 * the list.
 */
package app.callback;

import android.app.Dialog;
import android.content.Context;

import com.bralador.logistics.activity.CanceledOrderListActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;

public class CanceledOrderDialogCallback extends PortLoadCallback<QueryMsg<Object>> {
    public final Dialog dialog;
    public final CanceledOrderListActivity activity;

    public CanceledOrderDialogCallback(CanceledOrderListActivity activity, Context context, boolean isLoading, Dialog dialog) {
        super(context, isLoading);
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
        // Unlike the other dialog callbacks here, error and failure also close the dialog, so no
        // path leaves it showing.
        activity.showToast(msg);
        dialog.dismiss();
    }

    @Override
    public void onFail(int errorNo, String msg) {
        activity.showToast(msg);
        dialog.dismiss();
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<QueryMsg<Object>> response, String msg) {
        dialog.dismiss();
        activity.showToast(msg);
        activity.mRefreshLayout.autoRefresh();
    }
}
