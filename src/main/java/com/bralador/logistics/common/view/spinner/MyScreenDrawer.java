/*
 * A text view that, when tapped, dims the host window and opens a popup panel with start and end
 * time fields plus reset and confirm buttons. Tapping a time field closes the panel and opens a
 * shared time picker bound to that field. Picking a time writes it into the field and reopens the
 * panel. Confirm passes both strings to OnConfirmListener only when both are filled or both are
 * empty; otherwise it shows a toast and keeps the panel open. Any dismissal of the popup restores
 * the window's full opacity.
 */
package com.bralador.logistics.common.view.spinner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bralador.logistics.common.R;
import com.bralador.logistics.common.util.ScreenHeightUtil;
import com.bralador.logistics.common.util.TimeUtil;
import com.bralador.logistics.common.util.ToastUtils;
import com.bralador.logistics.common.util.ViewUtil;

import java.util.Date;

import app.util.ActivityUtil;

public class MyScreenDrawer extends AppCompatTextView implements View.OnClickListener
{
    /**
     * Host activity resolved from the constructor's context. It is used to build the picker and
     * popup and to change the window alpha.
     */
    public Activity activity;

    public PopupWindow popupWindow;

    public RelativeLayout timeLayout;

    public TextView timeHintView;

    public TextView startTimeView;

    public TextView endTimeView;

    /**
     * When set, the panel reopens under this view after a time is picked; otherwise it reopens
     * under the drawer itself. Nothing in this class assigns it.
     */
    public View anchorView;

    public TimePickerView timePicker;

    /**
     * Receives the start and end strings on a valid confirm. When it is null, confirm only closes
     * the panel.
     */
    public OnConfirmListener listener;

    public MyScreenDrawer(Context context)
    {
        super(context);
        init(ActivityUtil.findActivity(context));
    }

    public MyScreenDrawer(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(ActivityUtil.findActivity(context));
    }

    public MyScreenDrawer(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(ActivityUtil.findActivity(context));
    }

    /**
     * The null check builds the picker and popup once. Registering this view as its own click
     * listener routes taps on the text into the final else branch of onClick.
     */
    public final void init(Activity activity)
    {
        this.activity = activity;
        if (null == popupWindow)
        {
            //时间选择器
            PickerOptions timeBuilder = new PickerOptions(2);
            timeBuilder.context = activity;  // 将Activity传入PickerOptions
            timeBuilder.textContentCancel = "取消";
            // The view passed here is whichever field timePicker.show received, startTimeView or
            // endTimeView. The formatted time is stored as both text and tag. The panel must be
            // shown again because onClick dismissed it before the picker opened.
            timeBuilder.timeSelectListener = new OnTimeSelectListener()
            {
                @Override
                public void onTimeSelect(Date date, View v)
                {
                    String time = TimeUtil.getTime(date);
                    if (v instanceof TextView)
                    {
                        ((TextView)v).setText(time);
                        v.setTag(time);
                        if(anchorView != null) {
                            showAt(anchorView);
                        }else{
                            showAt(MyScreenDrawer.this);
                        }
                    }
                }
            };
            timePicker = new TimePickerView(timeBuilder);
            // The title view is looked up by the picker library's id and may be absent, hence the
            // null guard.
            TextView pickerTitle = (TextView)timePicker.findViewById(com.bigkoo.pickerview.R.id.tvTitle);
            if (null != pickerTitle)
            {
                pickerTitle.setText("请选择时间");
            }

            // Inflated without a parent because the PopupWindow supplies the container.
            final View view = LayoutInflater.from(activity).inflate(R.layout.drawer_address_layout, null);
            popupWindow = new PopupWindow(view, FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            popupWindow.setTouchable(true);
            // Outside touches dismiss the window, which runs PopupDismissListener and undoes the
            // dimming.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            ColorDrawable dw = new ColorDrawable(-0x1000000);
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.setOnDismissListener(new PopupDismissListener());
            //开始时间
            view.findViewById(R.id.tv_starttime2_sendmessage).setOnClickListener(this);
            //结束时间
            view.findViewById(R.id.tv_endtime2_sendmessage).setOnClickListener(this);
            //重置
            view.findViewById(R.id.regist_button).setOnClickListener(this);
            //确定
            view.findViewById(R.id.sure_button).setOnClickListener(this);
            timeHintView = view.findViewById(R.id.tv_timehint_drawer);
            startTimeView = view.findViewById(R.id.tv_starttime2_sendmessage);
            endTimeView = view.findViewById(R.id.tv_endtime2_sendmessage);
            timeLayout = view.findViewById(R.id.rl_time_drawer);
            // The time row stays hidden until setVisible is called.
            timeLayout.setVisibility(GONE);

        }
        setOnClickListener(this);
    }

    //显示时间筛选
    public void setVisible() {
        // Relies on init having run in a constructor; otherwise timeLayout is still null.
        timeLayout.setVisibility(VISIBLE);
    }

    public void setTimeHint(String hintString){
       // An empty string keeps the layout's current hint. A null argument throws
       // NullPointerException from isEmpty.
       if(!hintString.isEmpty()) {
           timeHintView.setText(hintString);
       }
    }

    public class PopupDismissListener implements PopupWindow.OnDismissListener
    {
        @Override
        public void onDismiss()
        {
            // Resets window alpha to 1.0 after any dismissal, including the one done before the
            // time picker opens.
            if (null != activity)
            {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1.0f;
                activity.getWindow().setAttributes(params);
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        // Ids are checked in order: the two time fields, reset, then confirm. Any other id, in
        // practice the drawer itself, toggles the popup.
        if (v.getId() == R.id.tv_starttime2_sendmessage)
        {
            timePicker.show(startTimeView);
            popupWindow.dismiss();
        }
        else if (v.getId() == R.id.tv_endtime2_sendmessage)
        {
            timePicker.show(endTimeView);
            popupWindow.dismiss();
        }
        else if (v.getId() == R.id.regist_button)
        {
            // Reset clears both fields but leaves the panel open.
            startTimeView.setText("");
            endTimeView.setText("");
        }
        else if (v.getId() == R.id.sure_button)
        {
            // True when both fields are empty or both are filled. For example, start filled with
            // end empty fails both tests, so the else branch shows the end-time toast.
            if (ViewUtil.getViewString(startTimeView).isEmpty() && ViewUtil.getViewString(endTimeView).isEmpty() || (! ViewUtil.getViewString(startTimeView).isEmpty() && ! ViewUtil.getViewString(endTimeView).isEmpty()))
            {
                if (null != listener)
                {
                    listener.onConfirm(ViewUtil.getViewString(startTimeView), ViewUtil.getViewString(endTimeView));
                }
            }
            else
            {
                if(ViewUtil.getViewString(startTimeView).isEmpty()){
                    ToastUtils.showToast(getContext(), "请选择开始时间");
                    // Returning here skips the dismiss below, so the user can finish the pair.
                    return;
                }
                if(ViewUtil.getViewString(endTimeView).isEmpty()){
                    ToastUtils.showToast(getContext(), "请选择结束时间");
                    return;
                }
            }
            // Reached only after the listener has had a chance to run with a consistent pair.
            popupWindow.dismiss();
        }
        else
        {
            if (popupWindow.isShowing())
            {
                // A tap on the drawer while the panel is open just closes it.
                popupWindow.dismiss();
            }
            else
            {
                if (activity != null)
                {
                    WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                    // The window is dimmed before showing; PopupDismissListener undoes it.
                    params.alpha = 0.6f;
                    activity.getWindow().setAttributes(params);
                }
                showAt(this);
                // Opening from the drawer clears earlier choices. Reopening after a pick goes
                // through showAt directly, so the picked value survives.
                startTimeView.setText("");
                endTimeView.setText("");
            }
        }
    }

    /**
     * Below API 24 the popup drops down 2 px under the anchor. From API 24 it is sized to the
     * space between the anchor's bottom and the navigation bar, then placed with bottom-right
     * gravity. Example: real height 2340, anchor bottom 300, nav bar 130 gives height 1910.
     * Returns this for chaining.
     */
    public MyScreenDrawer showAt(View anchor)
    {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
        {
            popupWindow.showAsDropDown(anchor, 0, 2, Gravity.RIGHT|Gravity.BOTTOM);
        }
        else
        {
            DisplayMetrics dm = new DisplayMetrics();
            // getRealMetrics measures the full display including system bars, so the navigation
            // bar height is subtracted separately below.
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);

            int screenHeight = dm.heightPixels;
            Rect rect = new Rect();
            // The anchor's visible bounds in screen coordinates; rect.bottom is where the free
            // space begins.
            anchor.getGlobalVisibleRect(rect);
            int h = screenHeight - rect.bottom;

            h = h - ScreenHeightUtil.getNavigationBarHeightIfRoom(activity);

            popupWindow.setHeight(h);
            popupWindow.showAtLocation(anchor, Gravity.RIGHT|Gravity.BOTTOM, 0, 0);
        }
        return MyScreenDrawer.this;
    }

    public interface OnConfirmListener
    {
        void onConfirm(String startTime, String endTime);
    }
}
