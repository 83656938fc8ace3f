/*
 * Loads an existing cost record into AddAccBookActivity. The reply body is stored as detailBean.
 * Each entry of its cost list is then routed by cost type id to one of three editor views. Errors
 * and failures go to PortLoadCallback.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.AddAccBookActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.newbean.KeepBillBean;
import com.bralador.logistics.newbean.KeepBillDetailBean;
import com.lzy.okgo.model.Response;

import java.util.List;

public class KeepBillDetailCallback extends PortLoadCallback<QueryMsg<KeepBillDetailBean>> {

    public final AddAccBookActivity activity;

    public KeepBillDetailCallback(AddAccBookActivity activity, Context context, boolean showProgress) {
        super(context, showProgress);
        this.activity = activity;
    }

    @Override
    public void onError(String error) {
        super.onError(error);
    }

    @Override
    public void onFail(int code, String error) {
        super.onFail(code, error);
    }

    @Override
    public void onSuccess(Response<QueryMsg<KeepBillDetailBean>> response, String msg) {
        // detailBean is stored before the list is checked, so it is kept even when the list is
        // null or empty and no view gets filled.
        activity.detailBean = response.body().getData();
        List<KeepBillBean> costlist = activity.detailBean.getCostlist();
        if(costlist != null && costlist.size() > 0){
            // Ids 8, 5 and 7 select the upkeep, repair and other views, and any other id is
            // skipped. For types [8, 3, 5], the first entry fills upkeep, the second is ignored
            // and the third fills repair. A repeated id calls setKeepBean again with the later
            // entry.
            for (KeepBillBean bean : costlist) {
                if(bean.getCosttypeId() == 8){
                    activity.eavUpkeepView.setKeepBean(bean);
                }else if(bean.getCosttypeId() == 5){
                    activity.eavRepairView.setKeepBean(bean);
                }else if(bean.getCosttypeId() == 7){
                    activity.eavOtherView.setKeepBean(bean);
                }
            }
        }
    }
}
