/*
 * Turns a fetched waybill into the screen for the action chosen on OrderListActivity. The row's
 * bean and the action label are fixed at construction. On success the waybill gets the row's
 * license. The label then picks an edit, take-order, loading, unloading or signing screen and
 * passes the waybill as JSON. Errors and failures only show a toast.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.OrderEditActivity;
import com.bralador.logistics.activity.OrderListActivity;
import com.bralador.logistics.activity.PickUpActivity;
import com.bralador.logistics.activity.SignActivity;
import com.bralador.logistics.activity.TickOrderActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.newbean.OrderListBean;
import com.lzy.okgo.model.Response;

public class WaybillActionCallback extends PortLoadCallback<QueryMsg<OrderListBean.WaybillBean>> {

    public final OrderListActivity activity;
    /**
     * The list row that started the action. It supplies the license and, for loading, the
     * contract's sale name.
     */
    public final OrderListBean bean;
    /**
     * Must match one of the five labels in the switch; any other value leaves the fetched waybill
     * unused.
     */
    public final String action;

    public WaybillActionCallback(OrderListActivity activity, Context context, boolean showProgress, OrderListBean bean, String action) {
        super(context, showProgress);
        this.activity = activity;
        this.bean = bean;
        this.action = action;
    }

    @Override
    public void onError(String error) {
        activity.showToast(error);
    }

    @Override
    public void onFail(int code, String error) {
        activity.showToast(error);
    }

    @Override
    public void onSuccess(Response<QueryMsg<OrderListBean.WaybillBean>> response, String msg) {
        OrderListBean.WaybillBean data = response.body().data;
        data.setMyListener(bean.getLicense());
        switch (action) {
            case "编辑":
                OrderEditActivity.start(activity, Convert.toJson(data));
                break;
            case "接单":
                TickOrderActivity.start(activity, Convert.toJson(data));
                break;
            case "装货":
                // The loading address is replaced by the row contract's sale name before
                // serialising, so PickUpActivity receives it in the JSON.
                data.setLoadingAddress(bean.getContract().getSaleName());
                PickUpActivity.startPickUp(activity, Convert.toJson(data));
                break;
            case "卸货":
                // Unloading and signing both open SignActivity and differ only in the boolean:
                // false here, true for signing.
                SignActivity.start(activity, Convert.toJson(data), false);
                break;
            case "签收":
                SignActivity.start(activity, Convert.toJson(data), true);
                break;
        }
    }
}
