package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.ChargeAccountListActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;

import e.b.a.a.a_2;
import e.k.a.j.e_2;
import h.a.a.c_2;

public class ChargeAccountListCallback extends PortLoadCallback<QueryMsg<Object>> {
   public final ChargeAccountListActivity activity;

    public ChargeAccountListCallback(ChargeAccountListActivity activity, Context context, boolean showProgress) {
        super(context, showProgress);
        this.activity=activity;
    }

    @Override
    public void onSuccess(final e_2<QueryMsg<Object>> response, String tag) {
        a_2.a(500, c_2.a());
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
