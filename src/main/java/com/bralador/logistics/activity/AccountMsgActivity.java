/*
 * Shows the signed-in user's account details as read-only text. initListeners only styles the
 * toolbar. initViews reads the stored SysUser, group and role from Constant.mPreManager and writes
 * each value, after its Chinese label, into one of five TextViews. start() is the way other
 * screens open it.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.bralador.logistics.R;
import com.bralador.logistics.common.https.user.SysUser;
import com.bralador.logistics.common.util.Constant;

import base.BaseActivity;

/**
 * 账户信息：当前登录的账号、姓名、手机号、公司和角色（取自登录时保存的信息）
 */
public class AccountMsgActivity extends BaseActivity {

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_account_msg;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initListeners() {
        // The toolbar is also the status-bar target, so in immersive mode the white toolbar
        // background sits under the status bar.
        toolbar.setTitle("账户信息");
        setStatusBarTarget(toolbar);
        toolbar.setBackgroundResource(R.color.white);
    }

    @Override
    public void initViews() {
        // None of the three stored objects is null-checked, so a user, group and role must already
        // have been saved before this screen opens.
        SysUser user = Constant.mPreManager.getSysUser();
        ((TextView) findViewById(R.id.tv_account_name)).setText("登录账号：" + user.getName());
        ((TextView) findViewById(R.id.tv_account_alias)).setText("姓名：" + user.getAlias());
        ((TextView) findViewById(R.id.tv_account_tel)).setText("手机号：" + user.getUserTel());
        ((TextView) findViewById(R.id.tv_account_group)).setText("所属公司：" + Constant.mPreManager.getSysGroup().getName());
        ((TextView) findViewById(R.id.tv_account_role)).setText("角色：" + Constant.mPreManager.getSysRole().getName());
    }

    /**
     * Needs no extras, because every value shown comes from the stored login data.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AccountMsgActivity.class));
    }
}
