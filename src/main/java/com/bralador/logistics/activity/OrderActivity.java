/*
 * Shows the waybill home screen with a toolbar titled 运单, a gradient background and six clickable
 * entries. Their clicks reach onClick through OrderActivity_ViewBinding. It does not subscribe to
 * EventBus.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.bralador.logistics.R;

import base.BaseActivity;

public class OrderActivity extends BaseActivity {

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_order_home;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
        setupStatusBar();
        //标题颜色及内容
        toolbar.setTitle("运单");
        // backgroundImage is a view held by BaseActivity; it gets the gradient drawable here.
        backgroundImage.setBackgroundResource(R.mipmap.home_jianbian_bg);
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    /**
     * Starts OrderActivity from any activity, with no extras or flags.
     */
    public static void launch(Activity mContext) {
        mContext.startActivity(new Intent(mContext, OrderActivity.class));
    }

    /**
     * Called with the clicked view by the debounced listeners in OrderActivity_ViewBinding. The
     * ids in this annotation and in the switch must match the views that class looks up.
     */
    @OnClick({R.id.rv_shenhe_click,R.id.rv_pickup_click,R.id.rv_upload_click,R.id.rv_signin_click,R.id.rv_unusual_click,R.id.rv_sure_click})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rv_shenhe_click:
                break;
            case R.id.rv_pickup_click:
                break;
            case R.id.rv_upload_click:
                break;
            case R.id.rv_signin_click:
                break;
            case R.id.rv_unusual_click:
                break;
            case R.id.rv_sure_click:
                break;
        }
    }

}
