/*
 * Opens CreatUserActivity with a user record the server returns for UserListActivity. The license
 * passed at construction is stored in the reply's data map under "myLicense". The map is converted
 * to JSON with Convert.toJson and handed to CreatUserActivity.start. Errors and failures show
 * their message as a toast on the list activity.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.CreatUserActivity;
import com.bralador.logistics.activity.UserListActivity;
import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.https.util.Convert;
import com.lzy.okgo.model.Response;

public class UserCreateCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final UserListActivity activity;
    public final String license;

    public UserCreateCallback(UserListActivity activity, Context context, boolean isDialog, String license) {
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
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String SuccessMsg) {
        @SuppressWarnings("unchecked")
        SelfHashMap<String, Object> data = response.body().data;
        // The map is changed in place, so this put replaces any "myLicense" value the server sent.
        // The data map must be non-null at this point.
        data.put("myLicense",license);
        CreatUserActivity.start(activity,Convert.toJson(data));
    }
}
