// Stand-in for Android-PickerView 4.1.9 (com.bigkoo.pickerview), not served by any registry: only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** 点“确定”时：选中的时间，和 show(View) 传入的 View */
    void onTimeSelect(Date date, View v);
}
