/*
 * Bottom sheet for choosing a start date and an end date with an embedded date picker. The
 * constructor builds the sheet, configures a TimePickerView attached inside the sheet's time
 * layout, and opens it at once for the start-date view. Each picked date is formatted by TimeUtil
 * and written as both the text and the tag of the view the picker was shown for. The confirm
 * button's click handler checks the start view first.
 */
package ui.dialog.list;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralador.logistics.common.R;
import com.bralador.logistics.common.util.TimeUtil;
import com.bralador.logistics.common.util.ViewUtil;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Date;

public class TimeChooserDialog implements View.OnClickListener {

    public TextView confirmView;
    public TextView startTimeView;
    public TextView endTimeView;
    public RelativeLayout timeLayout;
    public TimePickerView pickerView;
    public Dialog dialog;
    public View contentView;

    public TimeChooserDialog(Context context) {
        dialog = new Dialog(context, R.style.BottomDialog);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_time, null);
        timeLayout = (RelativeLayout) contentView.findViewById(R.id.rl_show_time);
        startTimeView = (TextView) contentView.findViewById(R.id.tv_time_start);
        endTimeView = (TextView) contentView.findViewById(R.id.tv_time_end);
        confirmView = (TextView) contentView.findViewById(R.id.tv_sure_dialog_comment);
        confirmView.setOnClickListener(this);
        dialog.setContentView(contentView);
        // The sheet spans the full screen width and half the screen height; for example, 1080 by
        // 1920 pixels gives 1080 by 960.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = context.getResources().getDisplayMetrics().heightPixels / 2;
        contentView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);


        // Picker shows year, month and day only
        PickerOptions timePickerBuilder = new PickerOptions(1);
        timePickerBuilder.type = new boolean[]{true, true, true, false, false, false};
        timePickerBuilder.context = context;
        // Gives the picker timeLayout as the view to attach to, so it appears inside the sheet.
        timePickerBuilder.decorView = timeLayout;
        timePickerBuilder.textContentCancel = "取消";
        timePickerBuilder.timeSelectListener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                // Writes the picked date into the text view the picker was opened for
                String timeStr = TimeUtil.getTime(date);
                if (view instanceof TextView) {
                    ((TextView) view).setText(timeStr);
                    // The same formatted string is kept as the tag, so it is available apart from
                    // the displayed text.
                    view.setTag(timeStr);
                }
            }
        };
        pickerView = new TimePickerView(timePickerBuilder);
        // The title view is looked up by the library's id and may be absent, hence the null check
        // before setting the title text.
        TextView textView = (TextView) pickerView.findViewById(com.bigkoo.pickerview.R.id.tvTitle);
        if (null != textView) {
            textView.setText("请选择时间");
        }
        // The picker opens during construction, bound to startTimeView, so picked dates go to the
        // start field until it is shown for another view.
        pickerView.show(startTimeView);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sure_dialog_comment) {
            // Confirm returns early when ViewUtil.isNull reports the start view.
            if (ViewUtil.isNull(startTimeView)) {
                return;
            }
            if (ViewUtil.isNull(endTimeView)) {

            }
        }

    }
}
