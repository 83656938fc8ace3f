/*
 * Opens CreatZiCompanyActivity with a SysGroup record the server returns for
 * ZiCompanyListActivity. The license from the constructor is set on the returned record. The
 * record is serialized by Convert.toJson and passed to CreatZiCompanyActivity.startWithBean, so
 * the next screen gets the record and license as one JSON string. Errors and failures only toast.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.CreatZiCompanyActivity;
import com.bralador.logistics.activity.ZiCompanyListActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.newbean.ClientListBean;
import com.lzy.okgo.model.Response;

public class ZiCompanyCreateCallback extends PortLoadCallback<QueryMsg<ClientListBean.SysGroup>> {

    public final ZiCompanyListActivity activity;
    public final String license;

    public ZiCompanyCreateCallback(ZiCompanyListActivity activity, Context context, boolean isDialog, String license) {
        super(context, isDialog);
        this.activity = activity;
        this.license = license;
    }

    @Override
    public void onError(String errorMsg) {
        activity.showToast(errorMsg);
    }

    @Override
    public void onFail(int failCode, String errorMsg) {
        activity.showToast(errorMsg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<ClientListBean.SysGroup>> response, String SuccessMsg) {

        ClientListBean.SysGroup data = response.body().data;
        // The reply's data must be non-null, because the license is set on it directly before
        // serialization.
        data.setMyLicense(license);
        CreatZiCompanyActivity.startWithBean(activity,Convert.toJson(data));
    }
}
