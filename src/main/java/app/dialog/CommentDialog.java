/*
 * General two-button message dialog. Callers set the title, message and button labels through the
 * setters, then call show, and receive one onConfirm call that says which button was pressed.
 * Every click on either button then ends in dismiss.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bralador.logistics.common.R;

/**
 * 描述: 评论dialog
 */
public class CommentDialog extends Dialog implements View.OnClickListener {

    public TextView titleView, messageView, sureButton, cancelButton;

    public String titleText, messageText, cancelText, sureText;
    /**
     * Caller-owned payload kept with the dialog and returned unchanged by getBean, so code holding
     * the dialog can recover the item it concerns.
     */
    public Object bean;
    //自动建单列表的数据
    public Object beanData;

    //确定和取消 监听
    public CommentDialogListener listener;

    public interface CommentDialogListener {
        //确定或取消 弹窗dialog内部控件的监听器
        void onConfirm(Dialog dialog, boolean isConfirm);
    }

    public CommentDialog(Context context) {
        super(context, R.style.dialog);
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setSureText(String sureText) {
        this.sureText = sureText;
    }

    public void setListener(CommentDialogListener listener) {
        this.listener = listener;
    }

    public Object getBean() {
        return bean;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.but_quxiao_dialog_comment:
                if (listener != null) {
                    listener.onConfirm(this, false);
                }
                break;
            case R.id.but_sure_dialog_comment:
                if (listener != null) {
                    listener.onConfirm(this, true);
                }
                break;
        }
        // Runs after the listener for every click routed here, so the listener sees the dialog
        // still open but cannot keep it open.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comments);
        setCanceledOnTouchOutside(false);

        titleView = (TextView) findViewById(R.id.tv_title_comment);
        messageView = (TextView) findViewById(R.id.tv_message_dialog_comment);

        sureButton = (TextView) findViewById(R.id.but_sure_dialog_comment);
        sureButton.setOnClickListener(this);

        cancelButton = (TextView) findViewById(R.id.but_quxiao_dialog_comment);
        cancelButton.setOnClickListener(this);

    }

    @Override
    public void show() {
        // super.show() comes first because the first show runs onCreate, which creates the views
        // set below.
        super.show();
        // Each text is applied only when non-empty, so null or "" leaves the layout's default.
        // Setters called while the dialog is showing take effect on the next show().
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
        if (!TextUtils.isEmpty(messageText)) {
            messageView.setText(messageText);
        }
        if (!TextUtils.isEmpty(sureText)) {
            sureButton.setText(sureText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }
    }

}
