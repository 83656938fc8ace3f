/*
 * On a successful QueryMsg<Object> request, hands the value 500 and the default EventBus to
 * ActivityUtil.post; error and failure use PortLoadCallback's handling.
 */
package app.callback2;

import android.content.Context;

import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.fragment.FaceHomeFragment2;

import app.util.ActivityUtil;

import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

public class FaceHomeCallback extends PortLoadCallback<QueryMsg<Object>> {

    public FaceHomeCallback(FaceHomeFragment2 fragment, Context context, boolean showDialog){
        super(context, showDialog);
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }

    @Override
    public void onFail(int action, String msg) {
        super.onFail(action, msg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String msg) {
        // The response and msg are not used, so nothing is shown to the user from here on success.
        ActivityUtil.post(500, EventBus.getDefault());
    }
}
