/*
 * Shows a two-button dialog for a group, with title, name and code views that callers can fill
 * through the public fields once the dialog has been created. Both buttons only dismiss, and only
 * when a listener has been set. Without one, the dialog stays open until it is closed some other
 * way.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bralador.logistics.common.R;

public class CheckGroupDialog extends Dialog implements View.OnClickListener {

    public TextView titleView, groupNameView, groupCodeView, sureButton, cancelButton;

    public CheckGroupListener listener;

    public interface CheckGroupListener {
    }

    public CheckGroupDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.but_quxiao_dialog_comment:
                // The listener interface declares no callback, so its only effect is that a
                // non-null value lets either button close the dialog.
                if (listener != null) {
                    dismiss();
                }
                break;
            case R.id.but_sure_dialog_comment:
                if (listener != null) {
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_check_group);
        // Taps outside the dialog do not close it, so the buttons are the only way out.
        setCanceledOnTouchOutside(false);

        titleView = (TextView) findViewById(R.id.tv_title_comment);
        groupNameView = (TextView) findViewById(R.id.tv_name_group);
        groupCodeView = (TextView) findViewById(R.id.tv_group_code);


        sureButton = (TextView) findViewById(R.id.but_sure_dialog_comment);
        sureButton.setOnClickListener(this);

        cancelButton = (TextView) findViewById(R.id.but_quxiao_dialog_comment);
        cancelButton.setOnClickListener(this);

    }

    @Override
    public void show() {
        super.show();
    }

}
