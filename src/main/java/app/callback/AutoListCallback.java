/*
 * Reacts to an operation on the auto list screen. Any successful reply, whatever its data, makes
 * the screen's refresh layout reload. Errors and failures fall back to the base callback.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.AutoListActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;

public class AutoListCallback extends PortLoadCallback<QueryMsg<Object>> {
    public final AutoListActivity activity;

    public AutoListCallback(AutoListActivity activity, Context context, boolean isLoading) {
        super(context, isLoading);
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
       // The body is not read; only the fact of success matters.
       activity.mRefreshLayout.autoRefresh();
    }
}
