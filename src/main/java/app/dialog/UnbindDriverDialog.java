/*
 * Shows a confirmation dialog for unbinding a driver. It displays drivername from driverInfo,
 * takes a free-text description and returns confirm or cancel through the listener. Callers set
 * driverInfo and listener before calling show(). onCreate inflates the layout and wires the sure
 * and cancel buttons, and show() fills in the name.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bralador.logistics.activity.DriverManageActivity;
import com.bralador.logistics.common.R;
import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.util.ViewUtil;

public class UnbindDriverDialog extends Dialog implements View.OnClickListener
{
	/**
	 * The declared type has no methods, but onClick casts this object to
	 * DriverManageActivity.UnbindDriverCallback. An object assigned here that does not implement
	 * that type throws ClassCastException on the first tap.
	 */
	public UnbindDriverListener listener;
	public TextView titleView,driverNameView,sureButton,cancelButton;
	public EditText descEdit;
	public SelfHashMap<String, Object> driverInfo;
	public Object extraData;
	// Marker type; the listener is expected to be DriverManageActivity's callback, which receives the result
	public interface UnbindDriverListener
	{
	}
	public UnbindDriverDialog(Context context)
	{
		super(context, R.style.dialog);
	}
	@Override
	public void onClick(View v)
	{
		// Ids other than the two buttons do nothing. The dialog is never dismissed here, so the
		// callback must close it.
		int id = v.getId();
		if(id == R.id.but_quxiao_dialog_comment)
		{
			if(listener != null)
			{
				((DriverManageActivity.UnbindDriverCallback) listener).onUnbindResult(UnbindDriverDialog.this, false, "");
			}
		}
		else if(id == R.id.but_sure_dialog_comment)
		{
			// On confirm the description is read from descEdit at tap time, while cancel always
			// sends an empty string.
			if(listener != null)
			{
				((DriverManageActivity.UnbindDriverCallback) listener).onUnbindResult(UnbindDriverDialog.this, true, ViewUtil.getViewString(descEdit));
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_unbind_driver);
        this.setCanceledOnTouchOutside(false);
		titleView = (TextView)findViewById(R.id.tv_title_comment);
		driverNameView = (TextView)findViewById(R.id.tv_driver_name);
		
		descEdit = (EditText)findViewById(R.id.et_desc);
		
		sureButton = (TextView)findViewById(R.id.but_sure_dialog_comment);
		sureButton.setOnClickListener(this);
		cancelButton = (TextView)findViewById(R.id.but_quxiao_dialog_comment);
		cancelButton.setOnClickListener(this);
	}

    @Override
    public void show()
    {
        // super.show() runs first so that onCreate has created driverNameView.
        super.show();
        // A null driverInfo leaves the layout's text. The name is read again on each show.
        if(driverInfo != null)
        {
        	driverNameView.setText(driverInfo.getAllString("drivername"));
        }
    }
    
    
}
