package app.callback;

import android.app.Dialog;

import com.bralador.logistics.activity.AccountBookListActivity;
import com.bralador.logistics.activity.AccountBookListActivity.AccountBookCarClickListener;
import app.dialog.LogoutDialog;
import e.k.a.j.c_2;
import e.k.a.k.b_2;

public class CostDeleteConfirmListener implements LogoutDialog.LogoutDialogListener {

    public final AccountBookCarClickListener holder;
    public final int position;

    public CostDeleteConfirmListener(AccountBookCarClickListener holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onConfirm(Dialog Dialog, boolean isConfirm) {
        if (isConfirm) {
            AccountBookListActivity activity = holder.activity;
            int costId = activity.costs.get(position).getCostId();
            // Mark the cost record as deleted on the server
            c_2 params = new c_2();
            params.put("costId", costId, new boolean[0]);
            params.put("deleteFlag", -1, new boolean[0]);
            new b_2<>("https://biz.freight.example/app/v1/waybill/recordCost").params(params)
                    .execute(new AccountBookListCallback(activity, activity, true));
        }
    }
}
