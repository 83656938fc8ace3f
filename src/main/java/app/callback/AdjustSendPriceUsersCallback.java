/*
 * Fills three payee pickers on the price-adjustment screen from one user list returned by the
 * server. The same list is walked three times, once per picker. Each pass rebuilds that picker's
 * backing list on the activity and hands it to the picker. An entry is marked selected when the
 * picker's stored key matches the entry's userId. A key of -1 means nothing is preselected. A null
 * or empty list leaves all three pickers and their lists untouched.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.AdjustSendPriceActivity;
import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import ui.dialog.list.ListItem;

import java.util.List;

public class AdjustSendPriceUsersCallback extends PortLoadCallback<QueryMsg<List<SelfHashMap<String,Object>>>> {
    public final AdjustSendPriceActivity activity;

    public AdjustSendPriceUsersCallback(AdjustSendPriceActivity activity, Context context, boolean isLoading) {
        super(context, isLoading);
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }

    @Override
    public void onFail(int errorNo, String msg) {
        super.onFail(errorNo, msg);
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<QueryMsg<List<SelfHashMap<String, Object>>>> response, String msg) {
        List<SelfHashMap<String, Object>> orderCenterList = response.body().data;

        // Only a non-empty reply replaces the lists, so an empty response keeps the earlier
        // entries and choices.
        if (orderCenterList != null && orderCenterList.size() > 0) {
            // Clearing first keeps repeated loads from appending duplicate entries.
            activity.payeeList.clear();
            for (SelfHashMap<String, Object> centerBean : orderCenterList) {
                // For example, with a stored key of 12, the user whose userId is 12 gets the
                // selected ListItem form. With a key of -1, every user gets the plain form.
                if(activity.tvcSendPrice.getAheadKey()!=-1&&
                        activity.tvcSendPrice.getAheadKey()==centerBean.getInteger("userId"))
                    activity.payeeList.add(new ListItem(centerBean.getAllString("userName"), true, centerBean));
                else
                    activity.payeeList.add(new ListItem(centerBean.getAllString("userName"), centerBean));
            }
            activity.tvcSendPrice.setListBottomData(activity.payeeList);

            // Same pass for the second picker, using its own key and list.
            activity.infoPayeeList.clear();
            for (SelfHashMap<String, Object> centerBean : orderCenterList) {
                if(activity.tvcMsgPrice.getAheadKey()!=-1&&
                        activity.tvcMsgPrice.getAheadKey()==centerBean.getInteger("userId"))
                    activity.infoPayeeList.add(new ListItem(centerBean.getAllString("userName"), true, centerBean));
                else
                    activity.infoPayeeList.add(new ListItem(centerBean.getAllString("userName"), centerBean));
            }
            activity.tvcMsgPrice.setListBottomData(activity.infoPayeeList);

            // Third pass, for the third picker's own key and list.
            activity.balancePayeeList.clear();
            for (SelfHashMap<String, Object> centerBean : orderCenterList) {
                if(activity.tvcDifPrice.getAheadKey()!=-1&&
                        activity.tvcDifPrice.getAheadKey()==centerBean.getInteger("userId"))
                    activity.balancePayeeList.add(new ListItem(centerBean.getAllString("userName"), true, centerBean));
                else
                    activity.balancePayeeList.add(new ListItem(centerBean.getAllString("userName"), centerBean));
            }
            activity.tvcDifPrice.setListBottomData(activity.balancePayeeList);
        }
    }


}
