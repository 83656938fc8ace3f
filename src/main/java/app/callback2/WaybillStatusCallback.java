/*
 * Turns a fetched waybill into navigation. On success, the WaybillBean from the response is tagged
 * with the listener string, serialized to JSON and handed to the screen for the step named by
 * status. Errors and failures show their message as a toast over the fragment's activity instead
 * of using PortLoadCallback's handling. Both strings are final, so a different step needs a new
 * callback.
 */
package app.callback2;

import android.content.Context;

import com.bralador.logistics.activity.PickUpActivity;
import com.bralador.logistics.activity.SignActivity;
import com.bralador.logistics.activity.TickOrderActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.util.ToastUtils;
import com.bralador.logistics.fragment.FaceHomeFragment2;
import com.bralador.logistics.newbean.OrderListBean;

import com.lzy.okgo.model.Response;

public class WaybillStatusCallback extends PortLoadCallback<QueryMsg<OrderListBean.WaybillBean>> {

    public final FaceHomeFragment2 fragment;
    public final String listener;
    /**
     * Must equal one of the four labels in onSuccess exactly. Any other value opens no screen, and
     * null makes the String switch throw NullPointerException.
     */
    public final String status;
    
    public WaybillStatusCallback(FaceHomeFragment2 fragment, Context context, boolean showDialog, String listener, String status) {
        super(context, showDialog);
        this.fragment = fragment;
        this.listener = listener;
        this.status = status;
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showToast(fragment.getActivity(), msg);
    }

    @Override
    public void onFail(int action, String msg) {
        ToastUtils.showToast(fragment.getActivity(), msg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<OrderListBean.WaybillBean>> response, String msg) {
        OrderListBean.WaybillBean orderBean = response.body().data;
        // Set before any serialization so the JSON each screen receives includes the listener.
        orderBean.setMyListener(listener);
        switch (status) {
            case "接单":
                TickOrderActivity.start(fragment.getActivity(), Convert.toJson(orderBean));
                break;
            case "装货":
                PickUpActivity.startPickUp(fragment.getActivity(), Convert.toJson(orderBean));
                break;
            case "卸货":
                // Unloading and signing both open SignActivity; the flag is false for 卸货 and true
                // for 签收.
                SignActivity.start(fragment.getActivity(), Convert.toJson(orderBean), false);
                break;
            case "签收":
                SignActivity.start(fragment.getActivity(), Convert.toJson(orderBean), true);
                break;
        }

    }

}
