/*
 * Creates or edits a purchase or sale contract. The two start methods decide the mode: with a
 * contract JSON extra, initViews fills every field from it, and without one it requests a new
 * contract number. Every chosen option is stored as a SelfHashMap tag with a "key", which
 * selectedKey reads for validation, for the balance lookup and for the request body. Option lists
 * arrive through asynchronous requests, and the keys preset in edit mode are marked checked as
 * each list arrives. saveContract validates the fields in a fixed order and posts to either the
 * add or the update endpoint.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bralador.logistics.R;
import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.common.util.PickImage;
import com.bralador.logistics.common.util.TextUtil;
import com.bralador.logistics.common.util.TimeUtil;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.tableview.SelectionView;
import com.bralador.logistics.common.view.tableview.TitleRowEditView;
import com.bralador.logistics.newbean.ContractBean;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.callback.ContractCreateCallback;
import app.callback.ContractNumberCallback;
import app.callback.ContractUploadCallback;
import app.callback.CreateContractBalanceCallback;
import app.shared.core.widget.ImagePicker;
import base.BaseActivity;
import ui.dialog.list.BottomListDialog;
import ui.dialog.list.ListItem;

/**
 * 新建合同、修改合同
 */
public class CreatContractActivity extends BaseActivity {

    /**
     * These are the form widgets. Text inputs are read through ViewUtil.getViewString, and
     * selection views expose their chosen option through getTitlevalueView's tag.
     */
    public TextView tvContractNum;
    public TextView tvInfoSend;
    public TextView tvAddrSend;
    public TextView tvInfoEnd;
    public TextView tvAddrEnd;
    public TitleRowEditView rvContractBalance;
    public TextView tvSure;
    public SelectionView tcvGoodsContract;
    public SelectionView tcvPaytypeContract;
    public SelectionView tcvAccgistContract;
    public SelectionView tcvLoseContract;
    public RadioGroup radioSamplingContract;
    public RadioGroup radioTaxContract;
    public SelectionView tcvAcceptContract;
    public SelectionView tcvOpenTicket;
    public SelectionView tcvContractStatus;
    public TitleRowEditView trvPriceContract;
    public TitleRowEditView trvAllweightContract;
    public TitleRowEditView trvContractMoney;
    public TitleRowEditView trvTaxContract;
    public TitleRowEditView trvDescContract;
    public TextView tvTimeFrom;
    public TextView tvTimeTo;
    public TitleRowEditView rvOverflowPrice;
    public TitleRowEditView rvOverflowNumber;
    public TitleRowEditView rvLossPrice;
    public TitleRowEditView rvLossNumber;
    public ImageView mPivContract;

    //上传后的合同文件地址
    public String contractPath;
    //修改时的合同
    public ContractBean contract;
    //true 采购合同 false 销售合同
    public boolean isPurchase;

    /**
     * The purchase dialog fills tvAddrSend and the sale dialog fills tvAddrEnd. Both call
     * loadBalance after each pick.
     */
    public BottomListDialog purchaseDialog;
    public BottomListDialog saleDialog;
    /**
     * A single picker serves both date fields and writes into whichever view was passed to show().
     */
    public TimePickerView timePicker;
    /**
     * Opened with the current contractPath. Its camera and pick results come back through
     * onActivityResult.
     */
    public ImagePicker imagePicker;

    /**
     * 新建合同
     *
     * @param isPurchase true 采购合同 false 销售合同
     */
    public static void startContract(Activity activity, boolean isPurchase) {
        // No contractdetail extra is set, so contract stays null and initViews runs in create
        // mode.
        Intent intent = new Intent(activity, CreatContractActivity.class);
        intent.putExtra("isPurchase", isPurchase);
        activity.startActivity(intent);
    }

    /**
     * 修改合同
     */
    public static void startContractEdit(Activity activity, String contract, boolean isPurchase) {
        // The contract is passed as JSON under "contractdetail". In edit mode initViews replaces
        // isPurchase with the contract's own type.
        Intent intent = new Intent(activity, CreatContractActivity.class);
        intent.putExtra("contractdetail", contract);
        intent.putExtra("isPurchase", isPurchase);
        activity.startActivity(intent);
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_creat_contract;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initListeners() {
        setStatusBarTarget(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        // The default is true, so a launch without the flag opens a purchase contract.
        isPurchase = getIntent().getBooleanExtra("isPurchase", true);
        // initViews treats a null result here as create mode.
        contract = Convert.fromJson(getIntent().getStringExtra("contractdetail"), ContractBean.class);
        imagePicker = new ImagePicker(this);

        purchaseDialog = new BottomListDialog(this);
        purchaseDialog.titleView.setText("选择采购方");
        purchaseDialog.listener = new BottomListDialog.SelectListener() {
            @Override
            public void onItemSelected(String item, Object tag) {
                // The whole option map is stored as the tag, which lets selectedKey read its "key"
                // and lets loadBalance run once both sides are set.
                tvAddrSend.setText(item);
                tvAddrSend.setTag(tag);
                loadBalance();
            }
        };
        saleDialog = new BottomListDialog(this);
        saleDialog.titleView.setText("选择供应方");
        saleDialog.listener = new BottomListDialog.SelectListener() {
            @Override
            public void onItemSelected(String item, Object tag) {
                tvAddrEnd.setText(item);
                tvAddrEnd.setTag(tag);
                loadBalance();
            }
        };

        // The flags keep only year, month and day, so dates are picked without a time of day.
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only TextViews receive the formatted date. Any other view passed to show() is
                // left unchanged.
                if (v instanceof TextView) {
                    ((TextView) v).setText(TimeUtil.getTime(date));
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setCancelText("取消").build();

        //合同金额 = 单价 × 合同数量
        TitleRowEditView.EditTextChangeListener amountListener = new TitleRowEditView.EditTextChangeListener() {
            @Override
            public void onTextChanged(View view, Editable s, boolean isTextEmpty, boolean isIncludeDot) {
                trvContractMoney.setValue(TextUtil.getDouble(toDouble(trvPriceContract) * toDouble(trvAllweightContract)));
            }
        };
        // The same listener is attached to both inputs, so editing either one recomputes the
        // amount.
        trvPriceContract.setTextChangedListener(amountListener);
        trvAllweightContract.setTextChangedListener(amountListener);
    }

    @Override
    public void initViews() {
        if (contract != null) {
            toolbar.setTitle("修改合同");
            // Type 1 means purchase and any other value means sale, whatever the launch extra
            // said.
            isPurchase = contract.getContractType() == 1;
            tvContractNum.setText("合同编号：" + contract.getContractCode());
            tvAddrSend.setText(contract.getPurchaseName());
            // The bare key maps make the two parties count as selected without opening the
            // dialogs, so both selectedKey and loadBalance work at once.
            tvAddrSend.setTag(keyMap(contract.getPurchaseId()));
            tvAddrEnd.setText(contract.getSaleName());
            tvAddrEnd.setTag(keyMap(contract.getSaleId()));
            // Ahead keys are set before the option lists load, so toItems can mark the matching
            // option as checked when each reply arrives.
            tcvGoodsContract.setAheadKey(contract.getMaterialId());
            tcvPaytypeContract.setAheadKey(contract.getPaytypeId());
            tcvAccgistContract.setAheadKey(contract.getPaybasisId());
            tcvLoseContract.setAheadKey(contract.getRoadtypeId());
            tcvAcceptContract.setAheadKey(contract.getTranpaytypeId());
            tcvOpenTicket.setAheadKey(contract.getInvoiceinfoId());
            tcvContractStatus.setAheadKey(contract.getContractStatus());
            trvPriceContract.setValue(TextUtil.getDouble(contract.getMaterialPrice()));
            // For the radio groups that follow, a flag of 1 checks the first button and any other
            // value checks the second. saveContract reads them back the same way.
            trvAllweightContract.setValue(TextUtil.getDouble(contract.getMaterialNums()));
            ((RadioButton) radioSamplingContract.getChildAt(contract.getIssample() == 1 ? 0 : 1)).setChecked(true);
            ((RadioButton) radioTaxContract.getChildAt(contract.getIstaxId() == 1 ? 0 : 1)).setChecked(true);
            trvTaxContract.setValue(TextUtil.getDouble(contract.getTaxRate()));
            tvTimeFrom.setText(contract.getSignDate());
            tvTimeTo.setText(contract.getTakeEffectTime());
            rvLossNumber.setValue(TextUtil.getDouble(contract.getLossNums()));
            rvLossPrice.setValue(TextUtil.getDouble(contract.getLossPrice()));
            rvOverflowNumber.setValue(TextUtil.getDouble(contract.getOverflowNums()));
            rvOverflowPrice.setValue(TextUtil.getDouble(contract.getOverflowPrice()));
            trvDescContract.setValue(contract.getSchemeDesc());
            // A non-null saved path switches the file icon to the uploaded state. The same path is
            // sent again on save unless a new upload replaces it.
            contractPath = contract.getContractPath_upload();
            if (contractPath != null) {
                mPivContract.setImageResource(R.mipmap.contract_file_over);
            }
            tvSure.setText("确认修改");
            // Both parties are already tagged at this point, so the balance can be requested
            // straight away.
            loadBalance();
        } else {
            toolbar.setTitle(isPurchase ? "新建采购合同" : "新建销售合同");
            //合同编号
            HttpParams params = new HttpParams();
            // Type 1 and the stored group id are sent. ContractNumberCallback handles the returned
            // number.
            params.put("type", 1);
            params.put("groupId", Constant.mPreManager.getSysGroup().getId().intValue());
            new GetRequest<QueryMsg<String>>("https://api.freight.example/app/v1/pub/getGenerateUUID")
                    .params(params)
                    .execute(new ContractNumberCallback(this, this, false));
        }
        //采购方（付款方）、供应方（收款方）
        loadGroupData("saleId", purchaseDialog);
        // The sale dialog is filled from the purchaseId1 list, just as the purchase dialog above
        // is filled from the saleId list.
        loadGroupData("purchaseId1", saleDialog);
        // These requests run in parallel. Each fills its own view when its reply comes, in no set
        // order.
        loadSelectData("materialId", tcvGoodsContract);
        loadSelectData("paytypeId", tcvPaytypeContract);
        loadSelectData("paybasisId", tcvAccgistContract);
        loadSelectData("roadtypeId", tcvLoseContract);
        loadSelectData("invoiceinfoId", tcvOpenTicket);
        loadSelectData("contractStatus", tcvContractStatus);
        // The freight-payer list comes from a code table, not from the form select data, and its
        // names are under "value".
        loadAcceptData();
    }

    @Override
    public void initData() {

    }

    //只含key的选项（修改时回显）
    public static SelfHashMap<String, Object> keyMap(int key) {
        // Holds only "key", which is enough for selectedKey. Any other fields a full option would
        // carry are absent.
        SelfHashMap<String, Object> map = new SelfHashMap<>();
        map.put("key", key);
        return map;
    }

    /**
     * Empty or non-numeric text yields 0 instead of throwing. For example, "abc" gives 0 and "3.5"
     * gives 3.5.
     */
    public static double toDouble(TitleRowEditView view) {
        try {
            return Double.parseDouble(ViewUtil.getViewString(view));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    //选项的key，未选为0
    public static int selectedKey(TextView view) {
        // A tag that is not a SelfHashMap, or one without a "key", gives 0. Callers treat 0 as
        // nothing chosen, so an option whose key is 0 also counts as unselected.
        if (view.getTag() instanceof SelfHashMap) {
            Integer key = ((SelfHashMap<String, Object>) view.getTag()).getInteger("key");
            return key == null ? 0 : key;
        }
        return 0;
    }

    /**
     * 合同的选项
     */
    public final void loadSelectData(String inputId, final SelectionView view) {
        // Options for the add form are requested under inputId, and their display names are read
        // from "val".
        HttpParams params = new HttpParams();
        params.put("operatekey", "app_contract_add");
        params.put("inputId", inputId);
        new GetRequest<QueryMsg<List<SelfHashMap<String, Object>>>>("https://api.freight.example/app/v1/form/initSelectData")
                .params(params)
                .execute(new PortLoadCallback<QueryMsg<List<SelfHashMap<String, Object>>>>(this, false) {
                    @Override
                    public void onSuccess(Response<QueryMsg<List<SelfHashMap<String, Object>>>> response, String msg) {
                        // The view's ahead key is passed so that, in edit mode, the saved choice
                        // appears already checked.
                        view.setListBottomData(toItems(response.body().data, "val", view.getAheadKey()));
                    }
                });
    }

    /**
     * 运费支付方（码表 3）
     */
    public final void loadAcceptData() {
        // Code table 3 is requested. The display name field here is "value", not "val".
        HttpParams params = new HttpParams();
        params.put("codeTableType", 3);
        new GetRequest<QueryMsg<List<SelfHashMap<String, Object>>>>("https://api.freight.example/app/v1/pub/getCodeTable")
                .params(params)
                .execute(new PortLoadCallback<QueryMsg<List<SelfHashMap<String, Object>>>>(this, false) {
                    @Override
                    public void onSuccess(Response<QueryMsg<List<SelfHashMap<String, Object>>>> response, String msg) {
                        tcvAcceptContract.setListBottomData(toItems(response.body().data, "value", tcvAcceptContract.getAheadKey()));
                    }
                });
    }

    /**
     * 采购方、供应方
     */
    public final void loadGroupData(String inputId, final BottomListDialog dialog) {
        // Party options are requested from a different operatekey than the contract fields. -1 is
        // passed so that no item starts checked.
        HttpParams params = new HttpParams();
        params.put("operatekey", "app_finance_sale_query");
        params.put("inputId", inputId);
        new GetRequest<QueryMsg<List<SelfHashMap<String, Object>>>>("https://api.freight.example/app/v1/form/initSelectData")
                .params(params)
                .execute(new PortLoadCallback<QueryMsg<List<SelfHashMap<String, Object>>>>(this, false) {
                    @Override
                    public void onSuccess(Response<QueryMsg<List<SelfHashMap<String, Object>>>> response, String msg) {
                        dialog.setItems(toItems(response.body().data, "val", -1));
                    }
                });
    }

    public static List<ListItem> toItems(List<SelfHashMap<String, Object>> datas, String nameKey, int aheadKey) {
        // A null list gives an empty result. An item is checked only when aheadKey is not -1, the
        // item has a key, and that key equals aheadKey; for example, aheadKey 5 checks the item
        // with key 5. The raw map becomes the item tag.
        List<ListItem> items = new ArrayList<>();
        if (datas != null) {
            for (SelfHashMap<String, Object> data : datas) {
                Integer key = data.getInteger("key");
                items.add(new ListItem(data.getAllString(nameKey), aheadKey != -1 && key != null && key == aheadKey, data));
            }
        }
        return items;
    }

    /**
     * 采购方与供应方的账户余额
     */
    public final void loadBalance() {
        // Both parties must be chosen, because a 0 key on either side skips the request. Each
        // dialog pick therefore calls this, and it fires only once the second side is set.
        int purchaseId = selectedKey(tvAddrSend);
        int saleId = selectedKey(tvAddrEnd);
        if (purchaseId == 0 || saleId == 0) {
            return;
        }
        // Both party ids are sent, and CreateContractBalanceCallback handles the reply.
        HttpParams params = new HttpParams();
        params.put("purchaseId", purchaseId);
        params.put("saleId", saleId);
        new GetRequest<QueryMsg<Object>>("https://api.freight.example/app/v1/contract/findAccountBalance")
                .params(params)
                .execute(new CreateContractBalanceCallback(this, this, false));
    }

    public void onClick(View view) {
        // Both date fields open the shared picker with themselves as target. Ids not listed here
        // are ignored.
        switch (view.getId()) {
            case R.id.tv_addr_send:
                purchaseDialog.dialog.show();
                break;
            case R.id.tv_addr_end:
                saleDialog.dialog.show();
                break;
            case R.id.tv_time_from:
            case R.id.time_to:
                timePicker.show(view);
                break;
            case R.id.piv_contract_file:
                imagePicker.showPicker(contractPath);
                break;
            case R.id.tv_sure:
                saveContract();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or gallery result leaves the current file unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A camera result uses the shared camera file. A pick result needs a data Uri, and a pick
        // with null data is ignored.
        if (requestCode == ImagePicker.REQUEST_CODE_SHOT) {
            uploadFile(ImagePicker.cameraPath);
        } else if (requestCode == ImagePicker.REQUEST_CODE_PICK && data != null) {
            Uri uri = data.getData();
            uploadFile(ImagePicker.getPathFromUri(this, uri));
        }
    }

    /**
     * 上传合同文件
     */
    public final void uploadFile(String path) {
        // The image is compressed with a limit of 200 before upload and sent with type 1.
        // ContractUploadCallback handles the reply.
        HttpParams params = new HttpParams();
        params.put("file", PickImage.compressImage(path, 200));
        params.put("type", 1);
        new PostRequest<QueryMsg<String>>("https://api.freight.example/app/v1/upload")
                .params(params)
                .execute(new ContractUploadCallback(this, this, true));
    }

    /**
     * 保存合同
     */
    public final void saveContract() {
        // Checks run in order: parties, goods, price and quantity, pay type, settlement basis,
        // transport loss. The first failure stops the save. The party and numeric checks return
        // without a toast from this method.
        if (ViewUtil.isNull(tvAddrSend) || ViewUtil.isNull(tvAddrEnd)) {
            return;
        }
        if (selectedKey(tcvGoodsContract.getTitlevalueView()) == 0) {
            showToast("请选择货物名称");
            return;
        }
        if (ViewUtil.isNull(trvPriceContract) || ViewUtil.isNull(trvAllweightContract)) {
            return;
        }
        if (selectedKey(tcvPaytypeContract.getTitlevalueView()) == 0) {
            showToast("请选择付款类型");
            return;
        }
        if (selectedKey(tcvAccgistContract.getTitlevalueView()) == 0) {
            showToast("请选择结算依据");
            return;
        }
        if (selectedKey(tcvLoseContract.getTitlevalueView()) == 0) {
            showToast("请选择运输损耗");
            return;
        }
        HttpParams params = new HttpParams();
        String url;
        // With no contract this creates a new one, typed by isPurchase as 1 or 2. An edit sends
        // the contract's licence, id and original type to the update endpoint.
        if (contract == null) {
            params.put("operatekey", "app_contract_add");
            params.put("contractType", isPurchase ? 1 : 2);
            url = "https://api.freight.example/app/v1/form/addData";
        } else {
            params.put("operatekey", "update_contract");
            params.put("license", contract.getMyLicense());
            params.put("contractId", contract.getContractId());
            params.put("contractType", contract.getContractType());
            url = "https://api.freight.example/app/v1/form/doUpdate";
        }
        // The code is taken from the visible text by removing its Chinese label prefix, since
        // initViews and the number callback show it with that label.
        params.put("contractCode", ViewUtil.getViewString(tvContractNum).replace("合同编号：", ""));
        params.put("purchaseId", selectedKey(tvAddrSend));
        params.put("saleId", selectedKey(tvAddrEnd));
        // The goods key is sent as both materialId and goodId. Price and quantity are likewise
        // each sent under two names.
        params.put("materialId", selectedKey(tcvGoodsContract.getTitlevalueView()));
        params.put("goodId", selectedKey(tcvGoodsContract.getTitlevalueView()));
        params.put("materialPrice", ViewUtil.getViewString(trvPriceContract));
        params.put("materialPriceN", ViewUtil.getViewString(trvPriceContract));
        params.put("materialNums", ViewUtil.getViewString(trvAllweightContract));
        params.put("contractNums", ViewUtil.getViewString(trvAllweightContract));
        // The amount is recomputed from price × quantity here, so the request does not depend on
        // what trvContractMoney shows.
        params.put("contractAmount", TextUtil.getDouble(toDouble(trvPriceContract) * toDouble(trvAllweightContract)));
        params.put("paytypeId", selectedKey(tcvPaytypeContract.getTitlevalueView()));
        params.put("paytypeName", ViewUtil.getViewString(tcvPaytypeContract.getTitlevalueView()));
        params.put("paybasisId", selectedKey(tcvAccgistContract.getTitlevalueView()));
        params.put("paybasisName", ViewUtil.getViewString(tcvAccgistContract.getTitlevalueView()));
        params.put("roadtypeId", selectedKey(tcvLoseContract.getTitlevalueView()));
        params.put("roadtypeName", ViewUtil.getViewString(tcvLoseContract.getTitlevalueView()));
        params.put("tranpaytypeId", selectedKey(tcvAcceptContract.getTitlevalueView()));
        params.put("invoiceinfoId", selectedKey(tcvOpenTicket.getTitlevalueView()));
        params.put("invoiceinfoName", ViewUtil.getViewString(tcvOpenTicket.getTitlevalueView()));
        int contractStatus = selectedKey(tcvContractStatus.getTitlevalueView());
        // An unselected status is sent as 1.
        params.put("contractStatus", contractStatus == 0 ? 1 : contractStatus);
        // The first radio button checked means 1, anything else means 0, matching how initViews
        // sets them.
        params.put("issample", ((RadioButton) radioSamplingContract.getChildAt(0)).isChecked() ? 1 : 0);
        params.put("istaxId", ((RadioButton) radioTaxContract.getChildAt(0)).isChecked() ? 1 : 0);
        params.put("taxRate", ViewUtil.getViewString(trvTaxContract));
        params.put("signDate", ViewUtil.getViewString(tvTimeFrom));
        params.put("takeEffectTime", ViewUtil.getViewString(tvTimeTo));
        params.put("lossNums", ViewUtil.getViewString(rvLossNumber));
        params.put("lossPrice", ViewUtil.getViewString(rvLossPrice));
        params.put("overflowNums", ViewUtil.getViewString(rvOverflowNumber));
        params.put("overflowPrice", ViewUtil.getViewString(rvOverflowPrice));
        params.put("schemeDesc", ViewUtil.getViewString(trvDescContract));
        // The file path is sent only when one exists, so a contract without an upload omits the
        // field.
        if (contractPath != null) {
            params.put("contractPath_upload", contractPath);
        }
        new PostRequest<QueryMsg<Object>>(url)
                .params(params)
                .execute(new ContractCreateCallback(this, this, true));
    }
}
