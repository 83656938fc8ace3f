/*
 * Shows an update prompt that neither the back key nor an outside touch can close, and starts an
 * APK download when the update button is tapped. versionCode and message must be set before the
 * first show, because only onCreate applies them. updateListener must be a DialogClickListener;
 * its manager supplies the progress value, activity and listenerHolder. A tap builds an
 * ApkDownloader fed by a DownloadListenerAdapter, sends message 0 to the downloader's handler and
 * then enqueues an OkHttp GET, whose response goes to ApkDownloadCallback.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralador.logistics.common.R;
import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.common.util.ToastUtils;

import app.update.AppUpdateManager;
import app.update.ApkDownloadCallback;
import app.update.ApkDownloader;
import app.update.DialogClickListener;
import app.update.DownloadListenerAdapter;
import app.update.ListenerHolder;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class VersionDialog extends Dialog implements View.OnClickListener
{
	public VersionUpdateListener updateListener;
	public TextView messageView;
	public TextView versionCodeView;
	public ProgressBar progressBar;
	public Button updateButton;
	public String versionCode;
	public String message;
	public interface VersionUpdateListener
	{
	}
	public VersionDialog(Context context)
	{
		super(context, R.style.Dialog);
	}
	@Override
	public void onClick(View v)
	{
		// When updateListener is null, a tap on the button does nothing.
		if(v.getId() == R.id.but_shengji_version && updateListener != null)
		{
			// The label changes before the progress check, so a tap that returns early also
			// relabels the button.
			updateButton.setText("更新中");
			DialogClickListener listener = (DialogClickListener)updateListener;
			AppUpdateManager manager = listener.manager;
		    // Any positive progress ends here with a toast, so a tap after progress has risen does
		    // not enqueue another request.
		    if(manager.progress > 0)
		    {
		    	ToastUtils.showToast(manager.activity, "更新中");
		    	return;
		    }
		    ListenerHolder listenerHolder = manager.listenerHolder;
		    String apkUrl = Constant.APP_DOWN_URL;
			ApkDownloader downloader = new ApkDownloader();
			DownloadListenerAdapter adapter = new DownloadListenerAdapter(listenerHolder);
			downloader.apkUrl = apkUrl;
			downloader.listener = adapter;
			TextUtils.isEmpty(apkUrl);
			// The handler message is sent before the request is enqueued.
			downloader.handler.sendEmptyMessage(0);
			Request request = new Request.Builder().url(downloader.apkUrl).build();
			// Each tap builds a new client. enqueue runs the call asynchronously, and OkHttp
			// delivers the result to ApkDownloadCallback on a background thread.
			OkHttpClient client = new OkHttpClient.Builder().build();
			client.newCall(request).enqueue(new ApkDownloadCallback(downloader));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
        this.setContentView(R.layout.versions_dialog);
        this.setCanceledOnTouchOutside(false);
        this.setOnKeyListener(new OnKeyListener()
        {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
			{
				// Back is consumed while the dialog shows, so it cannot cancel the prompt; other
				// keys return false and are handled normally.
				if(keyCode == KeyEvent.KEYCODE_BACK && isShowing())
				{
					return true;
				}
				return false;
			}
		});
        messageView = (TextView)findViewById(R.id.tv_version_message);
        progressBar = (ProgressBar)findViewById(R.id.pgb_progress_versions);
        versionCodeView = (TextView)findViewById(R.id.tv_version_code);
        updateButton = (Button)findViewById(R.id.but_shengji_version);
        updateButton.setOnClickListener(this);
        // The texts are applied once, when the dialog is created. Later changes to these fields do
        // not reach the views.
        if(!TextUtils.isEmpty(versionCode))
        	versionCodeView.setText(versionCode);
        if(!TextUtils.isEmpty(message))
        	messageView.setText(message);
		
	}
}
