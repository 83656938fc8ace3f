/*
 * Shows a share dialog with a title, a message, QR, Weixin, SMS and close controls, and sends each
 * tap to a ShareDialogListener. Callers set titleText, messageText, showQrCode and listener before
 * calling show(). onCreate inflates the layout and registers this dialog as the click handler of
 * the four controls. show() then copies in the texts and chooses which buttons are visible. Each
 * tap is reported to the listener, if one is set, and the dialog then dismisses itself.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralador.logistics.common.R;

public class ShareDialog extends Dialog implements View.OnClickListener
{
	/**
	 * Optional. When null, taps still close the dialog but nothing is reported.
	 */
	public ShareDialogListener listener;
	public TextView titleView,messageView,weixinButton,qrButton,smsButton;
	public ImageView closeButton;
	public boolean showQrCode = false;
	public String titleText;
	public String messageText;
	public interface ShareDialogListener
	{
		void onCloseClick(Dialog dialog,boolean close);
		void onQrClick(Dialog dialog);
		void onWeixinClick(Dialog dialog);
		void onSmsClick(Dialog dialog);
	}
	public ShareDialog(Context context)
	{
		super(context, R.style.dialog);
	}
	@Override
	public void onClick(View v)
	{
		// The tapped view's id picks the callback. An id matching no branch reports nothing but
		// still reaches dismiss().
		int id = v.getId();
		if(id == R.id.but_close_comment)
		{
			if(listener != null)
			{
				// The close control always passes false as the second argument.
				listener.onCloseClick(ShareDialog.this,false);
			}
		}
		else if(id == R.id.qr_qr_msg)
		{
			if(listener != null)
			{
				listener.onQrClick(ShareDialog.this);
			}
		}
		else if(id == R.id.tv_weixin_msg)
		{
			if(listener != null)
			{
				listener.onWeixinClick(ShareDialog.this);
			}
		}
		else if(id == R.id.tv_sms_msg)
		{
			if(listener != null)
			{
				listener.onSmsClick(ShareDialog.this);
			}
		}
        // Runs after every branch, so each callback runs while the dialog is still showing and
        // handlers need not dismiss it themselves.
        dismiss();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_share);
        this.setCanceledOnTouchOutside(false);
		titleView = (TextView)findViewById(R.id.tv_title_comment);
		messageView = (TextView)findViewById(R.id.tv_message_dialog_comment);
		qrButton = (TextView)findViewById(R.id.qr_qr_msg);
		qrButton.setOnClickListener(this);
		weixinButton = (TextView)findViewById(R.id.tv_weixin_msg);
		weixinButton.setOnClickListener(this);
		smsButton = (TextView)findViewById(R.id.tv_sms_msg);
		smsButton.setOnClickListener(this);
		closeButton = (ImageView)findViewById(R.id.but_close_comment);
		closeButton.setOnClickListener(this);
	}

    @Override
    public void show()
    {
        // super.show() must come first, because the first show runs onCreate; the view fields are
        // null until then.
        super.show();
        // A null or empty title or message leaves the layout's own text in place.
        if(!TextUtils.isEmpty(titleText))
        	titleView.setText(titleText);
        if(!TextUtils.isEmpty(messageText))
        	messageView.setText(messageText);
        // true makes the QR button visible and false hides it; the Weixin button is set to GONE
        // whichever branch runs.
        if(showQrCode)
        {
        	qrButton.setVisibility(View.VISIBLE);
        	weixinButton.setVisibility(View.GONE);
        }
        else
        {
        	qrButton.setVisibility(View.GONE);
        	weixinButton.setVisibility(View.GONE);
        }
    }
    
    
}
