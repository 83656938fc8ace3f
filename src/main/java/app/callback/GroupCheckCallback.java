/*
 * Opens GroupCheckActivity with a group record the server returns for GroupCheckListActivity. The
 * license string given at construction is written into the returned record. The record is then
 * serialized with Convert.toJson and passed to GroupCheckActivity.launch, so the next screen
 * receives both in one JSON string. Errors and failures only show a toast.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.GroupCheckActivity;
import com.bralador.logistics.activity.GroupCheckListActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.newbean.GroupChecklListBean;
import com.lzy.okgo.model.Response;

public class GroupCheckCallback extends PortLoadCallback<QueryMsg<GroupChecklListBean.SysGroupBean>> {


    public final GroupCheckListActivity activity;
    public final String license;

    public GroupCheckCallback(GroupCheckListActivity activity, Context context, boolean isDialog,String license) {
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
    public void onSuccess(Response<QueryMsg<GroupChecklListBean.SysGroupBean>> response, String SuccessMsg) {

        GroupChecklListBean.SysGroupBean data = response.body().data;
        // The license is attached here because it is not part of the reply. The data field must be
        // non-null, since setMyLicense is called on it directly.
        data.setMyLicense(license);
        GroupCheckActivity.launch(activity,Convert.toJson(data));
    }
}
