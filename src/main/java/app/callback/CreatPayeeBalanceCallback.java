/*
 * Shows a payee balance on the payee creation screen. The returned data is turned into text,
 * parsed by TextUtil.getDouble, and written to the balance view with a currency suffix. Errors and
 * failures go to the base callback.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.CreatPayeeActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.util.TextUtil;

public class CreatPayeeBalanceCallback extends PortLoadCallback<QueryMsg<Object>> {
    public final CreatPayeeActivity activity;

    public CreatPayeeBalanceCallback(CreatPayeeActivity activity, Context context, boolean isLoading) {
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
        Object data = response.body().data;
        // Null data leaves the previous text in place rather than showing a null.
        if (data == null) {
            return;
        }
        // Calling toString() first lets the data through whatever object type it arrives as.
        activity.tvBlancePrice.setText(TextUtil.getDouble(data.toString())+"元");
    }
}
