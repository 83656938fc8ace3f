package app.update;

import android.content.Context;

import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;

import e.k.a.j.e_2;

public class VersionCheckCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final UpdateObserver listener;

    public VersionCheckCallback(UpdateContext context, Context host,  boolean isLoad, UpdateObserver updateListener) {
        super(host, isLoad);
        this.listener = updateListener;
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
    }

    @Override
    public void onSuccess(e_2<QueryMsg<SelfHashMap<String, Object>>> result, String msg) {
        super.onSuccess(result, msg);
        SelfHashMap<String, Object> data = result.a.getData();
        listener.onVersionData(data);
    }
}
