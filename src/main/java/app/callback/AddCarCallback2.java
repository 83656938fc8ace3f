/*
 * Handles the reply to a truck lookup started from the car management screen. On success it takes
 * the returned truck record, writes onto it the licence captured at construction, turns it into
 * JSON and opens the add-car screen with it. On error or failure it only shows the message as a
 * toast.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.AddCarActivity;
import com.bralador.logistics.activity.CarManageActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.newbean.CarListBean;

public class AddCarCallback2 extends PortLoadCallback<QueryMsg<CarListBean.TruckBean>> {
    /**
     * The licence passed in by the caller, written onto the returned record before it is
     * forwarded.
     */
    public final String license;
    public final CarManageActivity activity;

    public AddCarCallback2(CarManageActivity activity, Context context, boolean isLoading, String license) {
        super(context, isLoading);
        this.license=license;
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
    public void onSuccess(com.lzy.okgo.model.Response<QueryMsg<CarListBean.TruckBean>> response, String msg) {
        CarListBean.TruckBean truckBean=response.body().data;
        truckBean.setMyLicense(license);
        // The record reaches the next screen as a JSON string, not as an object.
        AddCarActivity.startWithDetail(activity,Convert.toJson(truckBean));
    }
}
