/*
 * Closes a dialog and reloads ContractListActivity's list after a successful contract request.
 * Only onSuccess touches the dialog passed to the constructor, dismissing it before calling
 * autoRefresh on the refresh layout. Errors and failures leave the dialog open and defer to the
 * base callback.
 */
package app.callback;

import android.app.Dialog;
import android.content.Context;

import com.bralador.logistics.activity.ContractListActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.lzy.okgo.model.Response;

public class ContractDialogDismissCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final ContractListActivity activity;
    /**
     * Dialog supplied by the caller; it is dismissed only when the server reports success.
     */
    public final Dialog dialog;

    public ContractDialogDismissCallback(ContractListActivity activity, Context context, boolean isDialog, Dialog dialog) {
        super(context, isDialog);
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onError(String errorMsg) {
        super.onError(errorMsg);
    }

    @Override
    public void onFail(int failCode, String errorMsg) {
        super.onFail(failCode, errorMsg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String SuccessMsg) {
        dialog.dismiss();
        activity.mRefreshLayout.autoRefresh();
    }
}
