package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.SupplierListActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;

import e.k.a.j.e_2;

public class SupplierDeleteCallback extends PortLoadCallback<QueryMsg<Object>> {
    public final SupplierListActivity activity;

    public SupplierDeleteCallback(SupplierListActivity activity, Context context, boolean showProgress) {
        super(context, showProgress);
        this.activity = activity;
    }

    @Override
    public void onSuccess(final e_2<QueryMsg<Object>> response, String tag) {
        activity.showToast("删除成功!");
        activity.mRefreshLayout.b();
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
