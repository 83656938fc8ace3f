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

import e.c.a.b.a_2;
import e.c.a.c.g_2;
import e.c.a.e.e_2;

import java.util.Date;

public class TimeChooserDialog implements View.OnClickListener {

    public TextView confirmView;
    public TextView startTimeView;
    public TextView endTimeView;
    public RelativeLayout timeLayout;
    public e_2 pickerView;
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
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = context.getResources().getDisplayMetrics().heightPixels / 2;
        contentView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);


        // Picker shows year, month and day only
        a_2 timePickerBuilder = new a_2(1);
        timePickerBuilder.t = new boolean[]{true, true, true, false, false, false};
        timePickerBuilder.Q = context;
        timePickerBuilder.O = timeLayout;
        timePickerBuilder.S = "取消";
        timePickerBuilder.b = new g_2() {
            @Override
            public void a(Date date, View view) {
                // Writes the picked date into the text view the picker was opened for
                String timeStr = TimeUtil.getTime(date);
                if (view instanceof TextView) {
                    ((TextView) view).setText(timeStr);
                    view.setTag(timeStr);
                }
            }
        };
        pickerView = new e_2(timePickerBuilder);
        TextView textView = (TextView) pickerView.a(com.bigkoo.pickerview.R.id.tvTitle);
        if (null != textView) {
            textView.setText("请选择时间");
        }
        pickerView.f();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sure_dialog_comment) {
            if (ViewUtil.isNull(startTimeView)) {
                return;
            }
            if (ViewUtil.isNull(endTimeView)) {

            }
        }

    }
}
