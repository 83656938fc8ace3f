/*
 * Shows a short countdown splash, then opens the main screen when an access token is stored, or
 * the login screen otherwise. The countdown runs as self-rescheduling messages on a Handler. The
 * skip label both shows the remaining seconds and jumps ahead when tapped.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralador.logistics.R;
import com.bralador.logistics.common.util.Constant;

import base.BaseActivity;

/**
 * 欢迎界面
 */
public class WelcomeActivity extends BaseActivity {

    @BindView(R.id.tv_jump)
    public TextView jump;

    public int secondsLeft = 2;

    // Counts down once per second and leaves the screen when it reaches zero.
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (secondsLeft >= 1) {
                    secondsLeft--;
                    jump.setText(secondsLeft + "S 点击 跳过");
                }
                if (secondsLeft == 0) {
                    enterApp();
                    return;
                }
                sendEmptyMessageDelayed(1, 1000);
            }
        }
    };

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initViews() {
        jump.setText(secondsLeft + "S 点击 跳过");
        handler.sendEmptyMessage(1);
    }

    @Override
    public void initListeners() {
        setStatusBarTarget(jump);
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.tv_jump)
    public void onClick(View view) {
        // Pending ticks are removed first so the countdown cannot call enterApp a second time
        // after the skip.
        handler.removeMessages(1);
        enterApp();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any queued tick so enterApp is not reached after the activity is gone.
        handler.removeMessages(1);
    }

    public void enterApp() {
        if (!Constant.mPreManager.getAccess_token().isEmpty()) {
            MainActivity.launch((Activity) this);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        // finish removes the splash from the back stack, whichever screen was opened.
        finish();
    }
}
