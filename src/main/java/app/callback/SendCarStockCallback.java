/*
 * Finishes a stock submission on the send-car screen. It shows the result dialog, posts event code
 * 400 on the default EventBus, then subtracts the entered preload amount from the plan's total
 * stock and redraws the screen. A total stock of -1 or an empty preload field skips the local
 * update.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.SendCarActivity2;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.util.ViewUtil;

import org.greenrobot.eventbus.EventBus;

import app.util.ActivityUtil;

public class SendCarStockCallback extends PortLoadCallback<QueryMsg<Object>> {
    public final SendCarActivity2 activity;

    public SendCarStockCallback(SendCarActivity2 activity, Context context, boolean isLoading) {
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
        activity.resultDialog.show();
        ActivityUtil.postEvent(400, EventBus.getDefault());
        if(activity.planBean.getOrderPlan().getTotalStock()!=-1&&
                !ViewUtil.getViewString(activity.trvPreLoadNums).isEmpty()){
            // For example, a total stock of 50 and preload text of 12.5 leave 37.5, and
            // initViews() then shows the new figure.
            activity.planBean.getOrderPlan().setTotalStock(activity.planBean.getOrderPlan().getTotalStock()
                    -Double.valueOf(ViewUtil.getViewString(activity.trvPreLoadNums)));
            activity.initViews();
        }
    }
}
