/*
 * Loads a keep-bill detail into ChargeAccountActivity: onSuccess stores the whole detail on the
 * activity's keepBillDetail field, then hands each cost entry to one of seven eavView fields
 * chosen by its cost type id. Errors and failures keep PortLoadCallback's behaviour.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.ChargeAccountActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.newbean.KeepBillBean;
import com.bralador.logistics.newbean.KeepBillDetailBean;

import com.lzy.okgo.model.Response;

import java.util.List;

public class ChargeAccountKeepBillCallback extends PortLoadCallback<QueryMsg<KeepBillDetailBean>> {
    public final ChargeAccountActivity activity;

    public ChargeAccountKeepBillCallback(ChargeAccountActivity activity, Context context, boolean showProgress) {
        super(context, showProgress);
        this.activity=activity;
    }

    @Override
    public void onSuccess(final Response<QueryMsg<KeepBillDetailBean>> response, String tag) {
        // The detail is stored before the cost list is read, so the activity holds it even when
        // the list is empty.
        activity.keepBillDetail= response.body().getData();
       List<KeepBillBean> keepBillList= activity.keepBillDetail.getCostlist();
       // A null or empty cost list skips the loop and leaves every eavView as it was.
       if(keepBillList!=null&&keepBillList.size()>0){
           for(KeepBillBean keepBillBean:keepBillList){
               // Ids 1 to 7 map directly to eavView1 to eavView7; for example, an entry with cost
               // type id 3 goes to eavView3. Any other id is ignored, and a repeated id calls
               // setKeepBean again on the same view with the later entry.
               if(keepBillBean.getCosttypeId()==1){
                   activity.eavView1.setKeepBean(keepBillBean);
               }else if(keepBillBean.getCosttypeId()==2){
                   activity.eavView2.setKeepBean(keepBillBean);
               }else if(keepBillBean.getCosttypeId()==3){
                   activity.eavView3.setKeepBean(keepBillBean);
               }else if(keepBillBean.getCosttypeId()==4){
                   activity.eavView4.setKeepBean(keepBillBean);
               }else if(keepBillBean.getCosttypeId()==5){
                   activity.eavView5.setKeepBean(keepBillBean);
               }else if(keepBillBean.getCosttypeId()==6){
                   activity.eavView6.setKeepBean(keepBillBean);
               }else if(keepBillBean.getCosttypeId()==7){
                   activity.eavView7.setKeepBean(keepBillBean);
               }
           }
       }

    }

    @Override
    public void onError(String tag) {
        super.onError(tag);
    }

    @Override
    public void onFail(int code, String tag) {
        super.onFail(code, tag);
    }
}
