package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.CreatSupplierActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;

import e.b.a.a.a_2;
import e.k.a.j.e_2;
import h.a.a.c_2;

/**
 * 创建供应商回调
 */
public class CreateSupplierCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final CreatSupplierActivity activity;

    public CreateSupplierCallback(CreatSupplierActivity creatSupplierActivity, Context context, boolean showProgress) {
        super(context, showProgress);
        this.activity = creatSupplierActivity;
    }

    @Override
    public void onSuccess(e_2<QueryMsg<Object>> response, String tag) {
        activity.showToast(tag);
        a_2.a(601, c_2.a());
        activity.finish();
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
