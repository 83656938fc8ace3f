/*
 * Completes a dialog-driven action on the car management screen. Success dismisses the dialog and
 * reloads the car list through the refresh layout. Errors and failures go to the base callback and
 * leave the dialog open.
 */
package app.callback;

import android.app.Dialog;
import android.content.Context;

import com.bralador.logistics.activity.CarManageActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;

public class CarManageDialogCallback extends PortLoadCallback<QueryMsg<Object>> {
    public final Dialog dialog;
    public final CarManageActivity activity;

    public CarManageDialogCallback(CarManageActivity activity, Context context, boolean isLoading, Dialog dialog) {
        super(context, isLoading);
        this.dialog = dialog;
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
        // The reply body is ignored; any success counts.
        dialog.dismiss();
        activity.mRefreshLayout.autoRefresh();
    }
}
