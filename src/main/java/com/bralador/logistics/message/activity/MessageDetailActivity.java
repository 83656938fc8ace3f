/*
 * Shows one notice's title, formatted time and body. The caller passes the notice as a JSON string
 * through start. initViews turns that string back into a Notice with Convert and then fills the
 * three bound text views.
 */
package com.bralador.logistics.message.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.bralador.logistics.R;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.util.TimeUtil;

import app.notice.Notice;
import base.BaseActivity;

/**
 * 消息详情
 */
public class MessageDetailActivity extends BaseActivity {

    @BindView(R.id.tv_message_title)
    public TextView tvTitle;
    @BindView(R.id.tv_message_time)
    public TextView tvTime;
    @BindView(R.id.tv_message_content)
    public TextView tvContent;

    public static void start(Activity activity, String noticeJson) {
        Intent intent = new Intent(activity, MessageDetailActivity.class);
        // The "notice" key must match the one read in initViews.
        intent.putExtra("notice", noticeJson);
        activity.startActivity(intent);
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_message_detail;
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
        setupStatusBar();
        toolbar.setTitle("消息详情");
    }

    @Override
    public void initViews() {
        Notice notice = Convert.fromJson(getIntent().getStringExtra("notice"), Notice.class);
        // When no Notice comes back, the three views keep whatever text the layout gave them.
        if (notice == null) {
            return;
        }
        tvTitle.setText(notice.getTitle());
        tvTime.setText(TimeUtil.format(notice.getTime()));
        tvContent.setText(notice.getMessage());
    }
}
