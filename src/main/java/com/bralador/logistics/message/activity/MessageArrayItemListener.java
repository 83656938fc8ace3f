/*
 * Asks for confirmation before deleting. requestDelete shows a CommentDialog and calls the
 * activity's deleteNotice only when the user confirms; the activity then reloads its list.
 */
package com.bralador.logistics.message.activity;

import android.app.Dialog;

import app.dialog.CommentDialog;
import app.message.adapter.MessageAdapter;
import app.notice.Notice;

/**
 * 消息列表的条目监听：删除前确认
 */
public class MessageArrayItemListener implements MessageAdapter.OnItemClickListener {

    public final MessageArrayActivity activity;

    public MessageArrayItemListener(MessageArrayActivity activity) {
        this.activity = activity;
    }

    /**
     * notice is final so the anonymous listener can capture it. Cancelling leaves the notice
     * untouched.
     */
    public void requestDelete(final Notice notice) {
        CommentDialog dialog = new CommentDialog(activity);
        dialog.setTitleText("删除消息");
        dialog.setMessageText("确定删除该消息吗？");
        dialog.setListener(new CommentDialog.CommentDialogListener() {
            @Override
            public void onConfirm(Dialog dialog, boolean isConfirm) {
                if (isConfirm) {
                    activity.deleteNotice(notice);
                }
            }
        });
        dialog.show();
    }
}
