/*
 * Turns a fetched contract into the next step of an action chosen on ContractListActivity. The
 * action label and license are fixed at construction. On success the contract is stamped with the
 * license. The label then either opens a detail, review, edit or plan screen, passing the contract
 * as JSON, or fills one of the activity's three dialogs with a value map and shows it. Errors and
 * failures only show a toast.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.ContractDetailActivity;
import com.bralador.logistics.activity.ContractListActivity;
import com.bralador.logistics.activity.CreatContractActivity;
import com.bralador.logistics.activity.CreatPlanActivity;
import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.util.TextUtil;
import com.bralador.logistics.newbean.ContractBean;
import com.lzy.okgo.model.Response;

public class ContractListCallback extends PortLoadCallback<QueryMsg<ContractBean>> {

    public final ContractListActivity activity;
    /**
     * Copied onto the fetched contract through setMyLicense before any screen or dialog receives
     * it.
     */
    public final String license;
    /**
     * Must equal one of the labels in the switch. Any other value leaves onSuccess doing nothing
     * beyond setting the license.
     */
    public final String action;


    public ContractListCallback(ContractListActivity activity, Context context, boolean showProgress, String license, String action) {
        super(context, showProgress);
        this.activity = activity;
        this.license = license;
        this.action = action;
    }

    @Override
    public void onError(String error) {
        activity.showToast(error);
    }

    @Override
    public void onFail(int code, String error) {
        activity.showToast(error);
    }

    @Override
    public void onSuccess(Response<QueryMsg<ContractBean>> response, String msg) {
        ContractBean bean = response.body().data;
        // The license is set before the switch, so every branch carries it, including the JSON
        // handed to other activities.
        bean.setMyLicense(license);
        switch (action) {
            case "详情":
                ContractDetailActivity.openDetail(activity, Convert.toJson(bean));
                break;
            case "合同审核":
                ContractDetailActivity.openDetailWithCheck(activity, Convert.toJson(bean), true);
                break;
            case "修改合同":
                CreatContractActivity.startContractEdit(activity, Convert.toJson(bean), false);
                break;
            case "创建计划":
                CreatPlanActivity.startWithContract(activity, Convert.toJson(bean));
                break;
            case "调价": {
                // Both nowPrice and etPrice start from getMaterialPriceN, so the editable price
                // opens equal to the current one. Each value is passed through TextUtil.getDouble.
                SelfHashMap<String, Object> map = new SelfHashMap<>();
                map.put("title", "修改单价");
                map.put("contractNo", bean.getContractCode());
                map.put("goodsName", bean.getMaterialName());
                map.put("nowPrice", TextUtil.getDouble(bean.getMaterialPriceN()));
                map.put("etPrice", TextUtil.getDouble(bean.getMaterialPriceN()));
                map.put("lossPrice", TextUtil.getDouble(bean.getLossPrice()));

                // The bean and map are assigned before show(), so the dialog already holds them
                // when it is displayed.
                activity.priceDialog.bean = bean;
                activity.priceDialog.data = map;
                activity.priceDialog.show();
                break;
            }
            case "增加货量": {
                // Here weight and amount come from getMaterialNums and getContractAmount1. The
                // next case instead uses getContractNums and getContractAmount and adds a balance.
                SelfHashMap<String, Object> map = new SelfHashMap<>();
                map.put("contractNo", bean.getContractCode());
                map.put("price", TextUtil.getDouble(bean.getMaterialPrice()));
                map.put("contractWeight", TextUtil.getDouble(bean.getMaterialNums()));
                map.put("contractMoney", TextUtil.getDouble(bean.getContractAmount1()));

                activity.filterDialog.bean = bean;
                activity.filterDialog.data = map;
                activity.filterDialog.show();
                break;
            }
            case "增加金额": {
                // Uses the same keys as the previous case plus contractBlance, and goes to
                // sortDialog rather than filterDialog.
                SelfHashMap<String, Object> map = new SelfHashMap<>();
                map.put("contractNo", bean.getContractCode());
                map.put("price", TextUtil.getDouble(bean.getMaterialPrice()));
                map.put("contractWeight", TextUtil.getDouble(bean.getContractNums()));
                map.put("contractMoney", TextUtil.getDouble(bean.getContractAmount()));
                map.put("contractBlance", TextUtil.getDouble(bean.getContractBalance1()));

                activity.sortDialog.bean = bean;
                activity.sortDialog.data = map;
                activity.sortDialog.show();
                break;
            }
        }
    }
}
