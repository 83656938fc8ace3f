/*
 * Completes a logout from the settings screen. On success it clears the stored user information,
 * broadcasts a TokenEventBus carrying 119 on the default EventBus, and closes settings. Errors and
 * failures only toast the message and change nothing.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.SettingActivity;
import com.bralador.logistics.common.enpty.eventbusBean.TokenEventBus;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.util.Constant;

import org.greenrobot.eventbus.EventBus;

public class LogoutCallback extends PortLoadCallback<QueryMsg<Object>> {
    public final SettingActivity activity;

    public LogoutCallback(SettingActivity activity, Context context, boolean isLoading) {
        super(context, isLoading);
        this.activity=activity;
    }

    @Override
    public void onError(String msg) {
        activity.showToast(msg);
    }

    @Override
    public void onFail(int errorNo, String msg) {
        activity.showToast(msg);
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<QueryMsg<Object>> response, String msg){
        // Clearing comes before the broadcast, so listeners find no stored user by the time they
        // react.
        Constant.mPreManager.clearUserInfo();
        EventBus.getDefault().post(new TokenEventBus(119));
        activity.finish();
    }
}
