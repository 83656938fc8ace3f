// Stand-in for Android-PickerView 4.1.9 (com.bigkoo.pickerview), not served by any registry: only the members this app calls.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

/** 选择器的配置，由调用方直接写字段 */
public class PickerOptions {

    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    /** 时间选择器显示哪些列：年、月、日、时、分、秒 */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};

    /** 条件选择器的初始选中项 */
    public int option1, option2, option3;
    /** 切换前一列时，后面的列是否回到第一项 */
    public boolean isRestoreItem = false;

    public Context context;
    /** 选择器加到哪个容器里；为空时加到 context 所在 Activity 的 DecorView */
    public ViewGroup decorView;

    public String textContentCancel;

    public int textSizeContent = 18; // sp
    public int textColorOut = 0xFFa8a8a8;
    public int textColorCenter = 0xFF2a2a2a;
    public int dividerColor = 0xFFd5d5d5;
    public int outSideColor = Color.parseColor("#60000000");

    /**
     * buildType is ignored here; the library picks its layout from it.
     */
    public PickerOptions(int buildType) {
    }
}
