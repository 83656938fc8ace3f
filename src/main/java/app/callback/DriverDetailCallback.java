/*
 * Opens the driver editor from DriverManageActivity with a fetched driver. onSuccess takes the
 * DriverBean from the response, sets the license type given at construction on it, serializes it
 * with Convert.toJson and passes the JSON to AddDriverActivity.launchWithDetail. Errors and
 * failures only toast the tag on the manage screen.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.AddDriverActivity;
import com.bralador.logistics.activity.DriverManageActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.newbean.DriverListBean;

import com.lzy.okgo.model.Response;

public class DriverDetailCallback extends PortLoadCallback<QueryMsg<DriverListBean.DriverBean>> {
    public final DriverManageActivity activity;
    public final String license;

    public DriverDetailCallback(DriverManageActivity activity, Context context, boolean showProgress, String licenseType) {
        super(context, showProgress);
        this.activity = activity;
        this.license = licenseType;
    }

    @Override
    public void onSuccess(Response<QueryMsg<DriverListBean.DriverBean>> response, String tag) {
        DriverListBean.DriverBean driverBean = response.body().data;
        // The license is stamped before serialization, so it travels inside the JSON handed to the
        // editor.
        driverBean.setMyLicense(license);
        AddDriverActivity.launchWithDetail(activity, Convert.toJson(driverBean));
    }

    @Override
    public void onError(String tag) {
        activity.showToast(tag);
    }

    @Override
    public void onFail(int code, String tag) {
        activity.showToast(tag);
    }
}
