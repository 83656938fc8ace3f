/*
 * Completes a user-profile edit made in UserEditActivity. On success it shows a toast and compares
 * the cached user's name from Constant.mPreManager with the name field on screen. On a match, the
 * cached user takes the new alias and image, and ActivityUtil.post sends code 2008. Otherwise a
 * TokenEventBus with code 10010 is posted. The activity finishes in both cases; errors and
 * failures defer to the base callback.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.UserEditActivity;
import com.bralador.logistics.common.enpty.eventbusBean.TokenEventBus;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.https.user.SysUser;
import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.common.util.ViewUtil;
import com.lzy.okgo.model.Response;
import org.greenrobot.eventbus.EventBus;
import app.util.ActivityUtil;

public class UserEditCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final UserEditActivity activity;

    public UserEditCallback(UserEditActivity activity, Context context, boolean isDialog) {
        super(context, isDialog);
        this.activity = activity;
    }

    @Override
    public void onError(String errorMsg) {
        super.onError(errorMsg);
    }

    @Override
    public void onFail(int failCode, String errorMsg) {
        super.onFail(failCode, errorMsg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String SuccessMsg) {
        activity.showToast("信息修改成功");
        // the edited name is the cached user's: update the cached profile
        if (Constant.mPreManager.getSysUser().getName().equals(ViewUtil.getViewString(activity.rvNameUser))) {
                // The user is read, changed and written back with setSysUser, so the cache holds
                // the new alias and image whether or not getSysUser returns a shared object.
                SysUser user =Constant.mPreManager.getSysUser();
                user.setAlias(ViewUtil.getViewString(activity.rvAliasUser));
                user.setUserImage(activity.userImage);
                Constant.mPreManager.setSysUser(user);
                ActivityUtil.post(2008, EventBus.getDefault());
        } else {
            EventBus.getDefault().post(new TokenEventBus(10010));
        }

        // finish runs after either branch, so the screen closes whether or not the cached user was
        // the one edited.
        activity.finish();
    }
}
