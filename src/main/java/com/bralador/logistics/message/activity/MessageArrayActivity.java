/*
 * Shows the current account's notices from the local notice database in a RecyclerView. initViews
 * builds the adapter over the shared notices list. loadNotices refills that list from the DAO,
 * sorts it and notifies the adapter. Deleting a notice and receiving a "notification" EventBus
 * string both end in another loadNotices. Item clicks go to MessageArrayItemListener, which calls
 * back into deleteNotice.
 */
package com.bralador.logistics.message.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralador.logistics.R;
import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.util.Constant;
import com.google.gson.reflect.TypeToken;

import app.message.adapter.MessageAdapter;
import app.notice.MessageTimeComparator;
import app.notice.Notice;
import app.notice.NoticeManager;
import base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.Type;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 消息列表：本地通知库中当前账号的消息，按时间倒序；查看详情后标记已读，可删除
 */
public class MessageArrayActivity extends BaseActivity {

    @BindView(R.id.rcy_message)
    public RecyclerView mRecyclerView;

    public Type mapType;
    public NoticeManager noticeManager;
    /**
     * The adapter is given this same list object, so it must be changed in place and never
     * replaced.
     */
    public List<Notice> notices = new ArrayList<>();
    public MessageAdapter adapter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MessageArrayActivity.class));
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_message_array;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public void initListeners() {
        setupStatusBar();
        toolbar.setTitle("消息");
    }

    @Override
    public void initViews() {
        mapType = new TypeToken<SelfHashMap<String, Object>>() {
        }.getType();
        noticeManager = NoticeManager.getInstance(getApplicationContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter shares the notices list, so loadNotices only has to refill the list and
        // notify.
        adapter = new MessageAdapter(this, notices);
        adapter.setOnItemClickListener(new MessageArrayItemListener(this));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        loadNotices();
    }

    //读取当前账号的消息，新消息在前
    @SuppressWarnings("unchecked")
    public void loadNotices() {
        // Needs initViews to have created adapter and noticeManager first. If the query fails, the
        // list stays empty and the adapter is still notified, so the screen shows no messages
        // rather than stale ones.
        notices.clear();
        try {
            // The user id is turned into a string to match the stored userId column.
            notices.addAll(noticeManager.noticeDao.queryForEq("userId", "" + Constant.mPreManager.getSysUser().getId()));
        } catch (SQLException e) {
            e.printStackTrace();
        }
        Collections.sort(notices, new MessageTimeComparator());
        adapter.notifyDataSetChanged();
    }

    //删除消息
    public void deleteNotice(Notice notice) {
        try {
            noticeManager.noticeDao.delete(notice);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Reloads whether or not the delete succeeded, so the list always matches the database.
        loadNotices();
    }

    //新消息到达或消息已读
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        // Any other string event is ignored.
        if ("notification".equals(event)) {
            loadNotices();
        }
    }
}
