/*
 * Completes supplier creation on CreatSupplierActivity: on success it toasts the tag, posts event
 * code 601 through ActivityUtil on the default EventBus and finishes the activity. The create
 * screen therefore closes only after a successful response.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.CreatSupplierActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;

import app.util.ActivityUtil;
import com.lzy.okgo.model.Response;
import org.greenrobot.eventbus.EventBus;

/**
 * 创建供应商回调
 */
public class CreateSupplierCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final CreatSupplierActivity activity;

    /**
     * The activity parameter becomes the target of the toast and of finish(), while context and
     * showProgress go to PortLoadCallback.
     */
    public CreateSupplierCallback(CreatSupplierActivity creatSupplierActivity, Context context, boolean showProgress) {
        super(context, showProgress);
        this.activity = creatSupplierActivity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String tag) {
        activity.showToast(tag);
        ActivityUtil.post(601, EventBus.getDefault());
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
