/*
 * Closes EditPlanStateActivity once the server accepts a plan-state edit. On success it posts code
 * 400 on the default EventBus through ActivityUtil.post and then finishes the activity. Errors and
 * failures defer to the base callback and leave the screen open for another attempt.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.EditPlanStateActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.lzy.okgo.model.Response;
import org.greenrobot.eventbus.EventBus;
import app.util.ActivityUtil;

public class EditPlanStateCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final EditPlanStateActivity activity;

    public EditPlanStateCallback(EditPlanStateActivity activity, Context context, boolean isDialog) {
        super(context, isDialog);
        this.activity = activity;
    }

    @Override
    public void onError(String errorMsg) {
        super.onError(errorMsg);
    }

    @Override
    public void onFail(int failCode, String errorMsg) {
        super.onFail(failCode, errorMsg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String SuccessMsg) {
        // The post happens before finish, so the event is sent even though this activity is
        // closing.
        ActivityUtil.post(400, EventBus.getDefault());
        activity.finish();
    }
}
