// Stand-in for Android-PickerView 4.1.9 (com.bigkoo.pickerview), not served by any registry: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/** 时间选择器：按 PickerOptions.type 显示 年/月/日/时/分/秒 滚轮，初始为当前时间；隐藏的列保持当前时间的值 */
public class TimePickerView extends BasePickerView {

    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};

    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        // The wheels always start at the current time, and the year range is the fixed 1900 to
        // 2100 from MIN and MAX; a date or range set through the library's builder (setDate,
        // setRangDate) is not applied here.
        Calendar now = Calendar.getInstance();
        int[] values = {now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND)};
        for (int i = 0; i < 6; i++) {
            final String label = LABELS[i];
            NumberPicker wheel = addWheel();
            wheel.setMinValue(MIN[i]);
            wheel.setMaxValue(MAX[i]);
            wheel.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return value + label;
                }
            });
            wheel.setValue(values[i]);
            boolean[] type = pickerOptions.type;
            wheel.setVisibility(type != null && type.length > i && type[i] ? View.VISIBLE : View.GONE);
            wheels[i] = wheel;
        }
        NumberPicker.OnValueChangeListener updateDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDayRange();
            }
        };
        wheels[0].setOnValueChangedListener(updateDays);
        wheels[1].setOnValueChangedListener(updateDays);
        updateDayRange();
    }

    /** 日的范围随年、月变化（setMaxValue 会把超出的值收回到最大值） */
    private void updateDayRange() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        wheels[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.timeSelectListener == null) return;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue(),
                wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
        mPickerOptions.timeSelectListener.onTimeSelect(c.getTime(), clickView);
    }
}
