/*
 * Turns the plan returned for the send-car screen into a QR code image. The plan's QR code text is
 * rendered to a bitmap by ImageUtil.qr_code and shown in the QR view. Errors, failures, a missing
 * plan and a rendering error each end in a toast, and in those cases the view keeps its previous
 * image.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.SendCarActivity2;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.util.ImageUtil;
import com.bralador.logistics.newbean.OrderPlanBean;
import com.google.zxing.WriterException;

public class SendCarQrCodeCallback extends PortLoadCallback<QueryMsg<OrderPlanBean>> {
    public final SendCarActivity2 activity;

    public SendCarQrCodeCallback(SendCarActivity2 activity, Context context, boolean isLoading) {
        super(context, isLoading);
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
        activity.showToast(msg);
    }

    @Override
    public void onFail(int errorNo, String msg) {
        activity.showToast(msg);
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<QueryMsg<OrderPlanBean>> response, String msg) {
        OrderPlanBean planBean = response.body().data;
        if (planBean != null) {
            try {
                activity.ivQrcoodCood.setImageBitmap(ImageUtil.qr_code(planBean.getQrCode()));
            } catch (WriterException e) {
                activity.showToast("二维码生成有误，请退出重试！");
                e.printStackTrace();
            }
        } else
            activity.showToast("计划信息查询有误，请重试！");
    }
}
