/*
 * Finishes a driver deletion on DriverManageActivity: on success it dismisses the dialog passed in
 * at construction and triggers the activity's refresh layout to reload. Errors and failures go to
 * PortLoadCallback and leave the dialog open.
 */
package app.callback;

import android.app.Dialog;
import android.content.Context;

import com.bralador.logistics.activity.DriverManageActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class DriverDeleteCallback extends PortLoadCallback<QueryMsg<Object>> {
    /**
     * The dialog is held only so onSuccess can dismiss it; this callback never shows it.
     */
    public final Dialog dialog;
    public final DriverManageActivity activity;

    public DriverDeleteCallback(DriverManageActivity activity, Context context, boolean showProgress, Dialog dialog) {
        super(context, showProgress);
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String tag) {
        dialog.dismiss();
        activity.mRefreshLayout.autoRefresh();
    }

    @Override
    public void onError(String tag) {
        super.onError(tag);
    }

    @Override
    public void onFail(int code, String tag) {
        super.onFail(code, tag);
    }
}
