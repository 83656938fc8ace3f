/*
 * Shows a confirmation dialog for unbinding a car. It displays the carcode and groupname values
 * from carInfo, takes a free-text description and reports confirm or cancel to an
 * UnbindCarListener. Callers set carInfo and listener before calling show(). onCreate inflates the
 * layout and wires the two buttons, and show() fills in the car fields.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bralador.logistics.common.R;
import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.util.ViewUtil;

public class UnbindCarDialog extends Dialog implements View.OnClickListener
{
	public UnbindCarListener listener;
	public TextView titleView,carCodeView,groupNameView,sureButton,cancelButton;
	public EditText descEdit;
	public SelfHashMap<String, Object> carInfo;
	public Object extraData;
	public interface UnbindCarListener
	{
		void onResult(Dialog dialog,boolean sure,String desc);
	}
	public UnbindCarDialog(Context context)
	{
		super(context, R.style.dialog);
	}
	@Override
	public void onClick(View v)
	{
		// Nothing here dismisses the dialog, so the listener must close it using the dialog it is
		// passed.
		int id = v.getId();
		if(id == R.id.but_quxiao_dialog_comment)
		{
			if(listener != null)
			{
				// Cancel always reports an empty description.
				listener.onResult(UnbindCarDialog.this, false, "");
			}
		}
		else if(id == R.id.but_sure_dialog_comment)
		{
			if(listener != null)
			{
				// The description is read from the edit box only on confirm, at the moment of the
				// tap.
				listener.onResult(UnbindCarDialog.this, true, ViewUtil.getViewString(descEdit));
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_unbind_car);
        this.setCanceledOnTouchOutside(false);
		titleView = (TextView)findViewById(R.id.tv_title_comment);
		carCodeView = (TextView)findViewById(R.id.tv_car_code);
		groupNameView = (TextView)findViewById(R.id.tv_group_name);
		
		descEdit = (EditText)findViewById(R.id.et_desc);
		
		sureButton = (TextView)findViewById(R.id.but_sure_dialog_comment);
		sureButton.setOnClickListener(this);
		cancelButton = (TextView)findViewById(R.id.but_quxiao_dialog_comment);
		cancelButton.setOnClickListener(this);
	}

    @Override
    public void show()
    {
        // super.show() comes first, since onCreate creates the views during the first show.
        super.show();
        // With null carInfo the layout's text stays. The values are read again on every show, so a
        // new carInfo set between shows is displayed.
        if(carInfo != null)
        {
        	carCodeView.setText(carInfo.getAllString("carcode"));
        	groupNameView.setText(carInfo.getAllString("groupname"));
        }
    }
    
    
}
