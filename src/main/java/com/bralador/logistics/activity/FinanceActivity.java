/*
 * Shows the finance home screen with a title and a background image. Its four clickable entries
 * are wired by FinanceActivity_ViewBinding to onClick, which switches on the clicked view's id.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import base.BaseActivity;

import butterknife.OnClick;

import com.bralador.logistics.R;

/**
 * 财务首页
 */
public class FinanceActivity extends BaseActivity {

    /**
     * Starts the screen with no extras.
     */
    public static void launch(Activity context) {
        context.startActivity(new Intent(context, FinanceActivity.class));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_finance_home;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        setupStatusBar();
        toolbar.setTitle("财务");
        // backgroundImage is not declared in this class, so it comes from BaseActivity.
        backgroundImage.setBackgroundResource(R.mipmap.home_jianbian_bg);
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    /**
     * Receives clicks from the four ids listed here, and each case matches one of them.
     */
    @OnClick({R.id.rv_outcheck_click, R.id.rv_ouppay_click, R.id.rv_sendcheck_click, R.id.rv_sendpay_click})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rv_outcheck_click:
                break;
            case R.id.rv_ouppay_click:
                break;
            case R.id.rv_sendcheck_click:
                break;
            case R.id.rv_sendpay_click:
                break;
        }
    }
}
