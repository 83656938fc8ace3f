/*
 * Sends the deletion of one cost entry from AccountBookListActivity's list once the user confirms
 * in a LogoutDialog. On confirmation, the cost id at the stored position is read from the
 * activity's costs and posted with deleteFlag -1. AccountBookListCallback handles the reply and
 * posts 910 on success. Cancelling does nothing.
 */
package app.callback;

import android.app.Dialog;

import com.bralador.logistics.activity.AccountBookListActivity;
import com.bralador.logistics.activity.AccountBookListActivity.AccountBookCarClickListener;
import app.dialog.LogoutDialog;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

public class CostDeleteConfirmListener implements LogoutDialog.LogoutDialogListener {

    public final AccountBookCarClickListener holder;
    /**
     * Index into activity.costs. It is read only when the user confirms, so the list must still
     * hold that entry at that moment.
     */
    public final int position;

    public CostDeleteConfirmListener(AccountBookCarClickListener holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onConfirm(Dialog Dialog, boolean isConfirm) {
        if (isConfirm) {
            AccountBookListActivity activity = holder.activity;
            // The activity serves both as the callback's owner and as its Context, and the
            // progress display is switched on.
            int costId = activity.costs.get(position).getCostId();
            // Mark the cost record as deleted on the server
            HttpParams params = new HttpParams();
            params.put("costId", costId, new boolean[0]);
            params.put("deleteFlag", -1, new boolean[0]);
            new PostRequest<QueryMsg<Object>>("https://biz.freight.example/app/v1/waybill/recordCost").params(params)
                    .execute(new AccountBookListCallback(activity, activity, true));
        }
    }
}
