/*
 * Handles the server reply to a client-list delete request for ClientListActivity. Errors and
 * failures show their message as a toast on that activity. Success shows a fixed confirmation
 * toast and then calls the activity's refresh layout autoRefresh, so the list is reloaded without
 * the deleted entry.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.ClientListActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.lzy.okgo.model.Response;

public class ClientListDeleteCallback extends PortLoadCallback<QueryMsg<Object>> {


    public final ClientListActivity activity;

    public ClientListDeleteCallback(ClientListActivity activity, Context context, boolean isDialog) {
        super(context, isDialog);
        this.activity = activity;
    }

    @Override
    public void onError(String errorMsg) {
        activity.showToast(errorMsg);
    }

    @Override
    public void onFail(int failCode, String errorMsg) {
        activity.showToast(errorMsg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String SuccessMsg) {

        activity.showToast("删除成功!");
        activity.mRefreshLayout.autoRefresh();


    }
}
