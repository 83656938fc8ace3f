/*
 * Fills one detail text view on ContractDetailActivity from a server list of key/value maps. The
 * view's tag must already hold an int key when the reply arrives. onSuccess scans every map and
 * writes the "value" of each map whose "key" equals that tag. Errors and failures defer to the
 * base callback.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.ContractDetailActivity;
import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ContractDetailCallback extends PortLoadCallback<QueryMsg<List<SelfHashMap<String, Object>>>> {

    public final ContractDetailActivity activity;

    public ContractDetailCallback(ContractDetailActivity activity, Context context, boolean isDialog) {
        super(context, isDialog);
        this.activity = activity;
    }

    @Override
    public void onError(String errorMsg) {
        super.onError(errorMsg);
    }

    @Override
    public void onFail(int failCode, String errorMsg) {
        super.onFail(failCode, errorMsg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<List<SelfHashMap<String, Object>>>> response, String SuccessMsg) {

        List<SelfHashMap<String, Object>> list = response.body().data;
        if(list != null&&list.size()>0){
            // show the value whose key matches the key stored in the view's tag
            for(SelfHashMap<String, Object> map : list){
                // The tag is unboxed to int before the comparison, so it must hold an Integer. If
                // several maps share the key, each match overwrites the text and the last one
                // shown wins: for tag 3 and keys 1, 3, 3, the third map's value remains. A null
                // list, an empty list or no match leaves the text unchanged.
                if(map.getInteger("key").equals((int) activity.tvAcceptDetail.getTag())){
                    activity.tvAcceptDetail.setText(map.getAllString("value"));
                }
            }
        }
    }
}
