/*
 * Opens the client editor from ClientListActivity with a fetched client record. onSuccess takes
 * the SysGroup from the response, stamps the license type given at construction onto it,
 * serializes it with Convert.toJson and starts CreatClientActivity with that JSON. Errors and
 * failures only show the tag as a toast on the list screen.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.ClientListActivity;
import com.bralador.logistics.activity.CreatClientActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.newbean.ClientListBean;

import com.lzy.okgo.model.Response;

public class ClientDetailCallback extends PortLoadCallback<QueryMsg<ClientListBean.SysGroup>> {
    public final ClientListActivity activity;
    public final String license;

    public ClientDetailCallback(ClientListActivity activity, Context context, boolean showProgress, String licenseType) {
        super(context, showProgress);
        this.activity = activity;
        this.license = licenseType;
    }

    @Override
    public void onSuccess(final Response<QueryMsg<ClientListBean.SysGroup>> response, String tag) {
        ClientListBean.SysGroup SysGroup = response.body().data;
        // The license is set before serialization, so it is carried inside the JSON the editor
        // receives.
        SysGroup.setMyLicense(license);
        CreatClientActivity.startWithClientBean(activity, Convert.toJson(SysGroup));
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
