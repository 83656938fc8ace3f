/*
 * Handles the version query reply. Errors and failures get only PortLoadCallback's own handling,
 * while a success passes the data map from the QueryMsg body to the UpdateObserver. The host
 * Context and the isLoad flag go to the superclass.
 */
package app.update;

import android.content.Context;

import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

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
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> result, String msg) {
        super.onSuccess(result, msg);
        // A null data map is passed on as it is, and updateAppToService then returns without
        // reporting.
        SelfHashMap<String, Object> data = result.body().getData();
        listener.onVersionData(data);
    }
}
