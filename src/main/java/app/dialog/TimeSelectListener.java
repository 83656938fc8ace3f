/*
 * Writes a date picked in AdjustPriceDialog's time picker back into that dialog, then shows the
 * dialog again.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import com.bralador.logistics.common.util.TimeUtil;

import java.util.Date;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class TimeSelectListener implements OnTimeSelectListener {

    public final AdjustPriceDialog dialog;

    public TimeSelectListener(AdjustPriceDialog adjustPriceDialog) {
        dialog = adjustPriceDialog;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        String time = TimeUtil.getSecond(date);
        if (v instanceof TextView) {
            ((TextView) v).setText(time);
            // The Date is kept as the view's tag next to its formatted text, and is stored in data
            // so that show() does not overwrite the new time.
            v.setTag(date);
            if (dialog.data != null) {
                dialog.data.put("time", time);
            }
            dialog.show();
        }
    }
}
