/*
 * Records the result of a contract file upload on CreatContractActivity. The returned string is
 * stored in contractPath. When that string is not null, the contract preview switches to the
 * contract_file_over image and a toast reports the upload. Errors and failures go to
 * PortLoadCallback.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.R;
import com.bralador.logistics.activity.CreatContractActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.lzy.okgo.model.Response;

public class ContractUploadCallback extends PortLoadCallback<QueryMsg<String>> {

    public final CreatContractActivity activity;

    public ContractUploadCallback(CreatContractActivity activity, Context context, boolean showProgress) {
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
    public void onSuccess(Response<QueryMsg<String>> response, String msg) {
        // contractPath is overwritten even with null, so a reply without data clears any earlier
        // path and skips the image and toast.
        activity.contractPath = response.body().data;
        if (activity.contractPath != null) {
            activity.mPivContract.setImageResource(R.mipmap.contract_file_over);
            activity.showToast("已上传");
        }
    }
}
