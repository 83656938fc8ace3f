// Stand-in for Android-PickerView 4.1.9 (com.bigkoo.pickerview), not served by any registry: only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** 点“确定”时：三列的选中下标（没有的列为 0），和 show(View) 传入的 View */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
