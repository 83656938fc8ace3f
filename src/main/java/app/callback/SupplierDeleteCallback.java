/*
 * Finishes a supplier deletion on SupplierListActivity: on success it toasts a fixed deleted
 * message and triggers the refresh layout to reload the list. On error or failure it only toasts
 * the tag instead of using PortLoadCallback's handling.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.SupplierListActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class SupplierDeleteCallback extends PortLoadCallback<QueryMsg<Object>> {
    public final SupplierListActivity activity;

    public SupplierDeleteCallback(SupplierListActivity activity, Context context, boolean showProgress) {
        super(context, showProgress);
        this.activity = activity;
    }

    @Override
    public void onSuccess(final Response<QueryMsg<Object>> response, String tag) {
        activity.showToast("删除成功!");
        // The list is reloaded through autoRefresh rather than by removing the row locally.
        activity.mRefreshLayout.autoRefresh();
    }

    @Override
    public void onError(String tag) {
        activity.showToast(tag);
    }

    @Override
    public void onFail(int code, String tag) {
        activity.showToast(tag);
    }
}
