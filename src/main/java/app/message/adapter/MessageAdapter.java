/*
 * RecyclerView adapter for stored Notice messages, showing each one's title, text, formatted time
 * and a read or unread label. Every bound row puts its Notice in the tags of the detail button,
 * delete icon and row, and routes their clicks back to this adapter. Clicks act only through a
 * listener that must be a MessageArrayItemListener. Delete and long press call its requestDelete;
 * the detail button marks the notice read in the ORMLite table, posts "notification" on the
 * default EventBus and opens MessageDetailActivity with the notice as JSON.
 */
package app.message.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralador.logistics.R;
import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.util.TimeUtil;
import com.bralador.logistics.message.activity.MessageArrayItemListener;
import com.bralador.logistics.message.activity.MessageDetailActivity;

import app.notice.Notice;
import app.notice.NoticeManager;

import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;

import org.greenrobot.eventbus.EventBus;

import java.sql.SQLException;
import java.util.List;

/**
 * 描述: 消息列表 Adapter
 */

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {

    public Context context;
    public List<Notice> messages;
    /**
     * Declared as the empty OnItemClickListener but cast to MessageArrayItemListener in both
     * handlers, whose activity supplies mapType and noticeManager. While it is null, clicks and
     * long presses do nothing.
     */
    public OnItemClickListener listener;
    public LayoutInflater inflater;

    public MessageAdapter(Activity context, List<Notice> messages) {
        this.messages = messages;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(inflater.inflate(R.layout.adapter_typemessage_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
        Notice notice = messages.get(position);
        messageViewHolder.typeView.setText(notice.getTitle());
        messageViewHolder.contentView.setText(notice.getMessage());
        // Read notices get the gray 已读 label, unread ones the red 未读 label.
        if (notice.isRead()) {
            messageViewHolder.statusView.setText("已读");
            messageViewHolder.statusView.setTextColor(context.getResources().getColor(R.color.gray_999999));
        } else {
            messageViewHolder.statusView.setText("未读");
            messageViewHolder.statusView.setTextColor(context.getResources().getColor(R.color.red_EA3B34));
        }
        messageViewHolder.timeView.setText(TimeUtil.format(notice.getTime()));
        // Listeners and tags are reassigned on every bind because recycled holders would otherwise
        // keep the Notice of their previous position.
        messageViewHolder.detailView.setOnClickListener(this);
        messageViewHolder.detailView.setTag(notice);
        messageViewHolder.deleteView.setOnClickListener(this);
        messageViewHolder.deleteView.setTag(notice);
        messageViewHolder.itemView.setOnLongClickListener(this);
        messageViewHolder.itemView.setTag(notice);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never asked for a position.
        return messages != null ? messages.size() : 0;
    }

    @Override
    public void onClick(View v) {
        if (listener == null) return;
        switch (v.getId()) {
            case R.id.iv_delete_icon:// 删除消息
                MessageArrayItemListener arrayItemListener = (MessageArrayItemListener) listener;
                Notice notice = (Notice) v.getTag();
                // This adapter does not remove the notice from messages or notify any change here.
                arrayItemListener.requestDelete(notice);
                break;
            case R.id.tv_check_typemessage:// 详情发送事件
                MessageArrayItemListener itemListener = (MessageArrayItemListener) listener;
                Notice message = (Notice) v.getTag();
                SelfHashMap<String, Object> map = Convert.fromJson(message.getContent(), itemListener.activity.mapType);
                NoticeManager noticeManager = itemListener.activity.noticeManager;
                int id = message.getId();
                // mark the unread notice with this id as read
                try {
                    UpdateBuilder<Notice, String> updateBuilder = noticeManager.noticeDao.updateBuilder();
                    // Example: for notice 7 that is already read, WHERE id = 7 AND isRead = false
                    // matches no row, so nothing changes, yet the event is still posted and the
                    // detail still opens.
                    updateBuilder.updateColumnValue("isRead", true);
                    Where<Notice, String> where = updateBuilder.where();
                    where.eq("id", id);
                    where.and();
                    where.eq("isRead", false);
                    updateBuilder.update();
                } catch (SQLException e) {
                    // A failed update is only printed; the event and detail screen still follow,
                    // leaving the row unread in the table.
                    e.printStackTrace();
                }
                // The Notice object in messages keeps its old isRead value; only the table row is
                // changed here.
                EventBus.getDefault().post("notification");
                // The JSON is built from the in-memory Notice, so it carries the isRead value the
                // notice had before the update.
                MessageDetailActivity.start(itemListener.activity, Convert.toJson(message));
                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            // Only a long press on the row view with id rl_item_selectcar asks for deletion.
            case R.id.rl_item_selectcar:
                if (listener != null) {
                    MessageArrayItemListener arrayListener = (MessageArrayItemListener) listener;
                    Notice node = (Notice) v.getTag();
                    arrayListener.requestDelete(node);
                }
                break;
        }
        // Returning false tells Android the long press was not consumed.
        return false;
    }

    /**
     * 设置监听器
     *
     * @param listener listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 创建接口
     */
    public interface OnItemClickListener {
    }

    /**
     * Looks up the six row views once per holder, so binding only sets their contents.
     */
    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public TextView statusView;
        public TextView typeView;
        public TextView contentView;
        public TextView timeView;
        public TextView detailView;
        public ImageView deleteView;

        public MessageViewHolder(View v) {
            super(v);
            statusView = (TextView) v.findViewById(R.id.tv_read_status);
            typeView = (TextView) v.findViewById(R.id.tv_messagetype_item);
            contentView = (TextView) v.findViewById(R.id.tv_message_caritem);
            timeView = (TextView) v.findViewById(R.id.tv_messagetime_item);
            detailView = (TextView) v.findViewById(R.id.tv_check_typemessage);
            deleteView = (ImageView) v.findViewById(R.id.iv_delete_icon);
        }
    }

}
