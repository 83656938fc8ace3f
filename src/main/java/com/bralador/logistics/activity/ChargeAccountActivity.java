/*
 * Records expenses against one waybill. The order arrives as a JSON string extra that
 * initListeners parses into orderBean, and initViews then fills the header and posts the waybill
 * id to fetch any existing cost detail. Seven ExpenseAccountView rows report their view id through
 * onCallBack, which is kept in currentViewId so the next image result in onActivityResult goes to
 * that row's uploadImage. Tapping tv_sure turns each row into a map and collects the maps in
 * costList. It posts that list as JSON with the waybill id and, when keepBillDetail is set, its
 * cost id.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralador.logistics.R;
import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.newbean.KeepBillDetailBean;
import com.bralador.logistics.newbean.OrderListBean;
import com.bralador.logistics.view.ExpenseAccountView;

import app.callback.ChargeAccountKeepBillCallback;
import app.callback.ChargeAccountSaveCallback;
import app.shared.core.widget.ImagePicker;
import app.util.ActivityUtil;
import base.BaseActivity;
import lib.support.code.outline.OutlineSupport;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;

public class ChargeAccountActivity extends BaseActivity implements ExpenseAccountView.ExpenseCallBackListener {

    @BindView(R.id.tv_plan_number)
    public TextView tvPlanNumber;
    @BindView(R.id.tv_info_send)
    public TextView tvInfoSend;
    @BindView(R.id.tv_info_end)
    public TextView tvInfoEnd;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.sv_charge_layout)
    public ScrollView svChargeLayout;
    /**
     * The seven rows are declared out of number order, but onClick reads them from 1 to 7.
     */
    @BindView(R.id.eav_view_1)
    public ExpenseAccountView eavView1;
    @BindView(R.id.eav_view_2)
    public ExpenseAccountView eavView2;
    @BindView(R.id.eav_view_4)
    public ExpenseAccountView eavView4;
    @BindView(R.id.eav_view_5)
    public ExpenseAccountView eavView5;
    @BindView(R.id.eav_view_3)
    public ExpenseAccountView eavView3;
    @BindView(R.id.eav_view_6)
    public ExpenseAccountView eavView6;
    @BindView(R.id.eav_view_7)
    public ExpenseAccountView eavView7;
    @BindView(R.id.tv_goods_name)
    public TextView tvGoodsName;
    @BindView(R.id.tv_addr_send)
    public TextView tvAddrSend;
    @BindView(R.id.tv_addr_end)
    public TextView tvAddrEnd;

    /**
     * Null until initListeners parses the intent extra; initViews skips its work while it is still
     * null.
     */
    public OrderListBean orderBean;
    /**
     * Id of the row that last called onCallBack. It starts at 0, which matches no row, so an image
     * result that arrives before any row has reported is dropped.
     */
    public int currentViewId;
    /**
     * Only read on save: when non-null its cost id is sent as costId, otherwise the save carries
     * no costId.
     */
    public KeepBillDetailBean keepBillDetail;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_order_charge;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initViews() {
        // Depends on initListeners having set orderBean first. Without an order, neither the
        // header nor the request for the existing cost detail happens; that request sends the
        // waybill's bill id as wayBillId.
        if (orderBean != null) {
            tvPlanNumber.setText(ActivityUtil.newBuilder("\u8fd0\u5355\u7f16\u53f7\uff1a").append(orderBean.getWaybill().getBillCode()).toString());
            // tvInfoSend and tvAddrSend both show the contract's sale name, while tvInfoEnd shows
            // the loading address and tvAddrEnd the unloading address.
            tvInfoSend.setText(orderBean.getContract().getSaleName());
            tvInfoEnd.setText(orderBean.getWaybill().getLoadingAddress());
            tvAddrSend.setText(orderBean.getContract().getSaleName());
            tvAddrEnd.setText(orderBean.getWaybill().getUnloadAddress());

            //加载记账明细
            int waybillBillId = orderBean.getWaybill().getBillId();

            ((PostRequest) new PostRequest<>("https://logistics.example/app/v1/waybill/recordCostDetail")
                    .params("wayBillId", waybillBillId, new boolean[0]))
                    .execute(new ChargeAccountKeepBillCallback(ChargeAccountActivity.this, ChargeAccountActivity.this, true));
        }
    }

    @Override
    public void initListeners() {
        setupStatusBar();
        toolbar.setTitle("\u8bb0\u8d26");
        toolbar.setBackgroundResource(R.color.white);
        // Parses the JSON string that launch stored under the key orderListBean; initViews reads
        // the result.
        orderBean = Convert.fromJson(getIntent().getStringExtra("orderListBean"), OrderListBean.class);
    }

    @Override
    public void initData() {
        // Every row reports back to this activity, which is how onCallBack learns which row called
        // last.
        eavView1.setOnCallBackListener(this);
        eavView2.setOnCallBackListener(this);
        eavView3.setOnCallBackListener(this);
        eavView4.setOnCallBackListener(this);
        eavView5.setOnCallBackListener(this);
        eavView6.setOnCallBackListener(this);
        eavView7.setOnCallBackListener(this);
    }

    /**
     * orderStr must be the JSON of an OrderListBean, because initListeners parses it back with
     * Convert.fromJson.
     */
    public static void launch(Activity activity, String orderStr) {
        ActivityUtil.startActivityWithExtra(activity, ChargeAccountActivity.class, "orderListBean", orderStr);
    }

    @Override
    public void onCallBack(int viewId) {
        // Only the id is stored; the image itself is handled later in onActivityResult.
        currentViewId = viewId;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择照片的回调
        if (resultCode == RESULT_OK) {
            String path;
            switch (requestCode) {
                case 100:
                    // Request 100 resolves the file path from the Uri in data through ImagePicker.
                    // The path goes to the row whose id equals currentViewId, and an id that
                    // matches no row uploads nothing.
                    path = ImagePicker.getPathFromUri(ChargeAccountActivity.this, data.getData());
                    if (currentViewId == R.id.eav_view_1) {
                        eavView1.uploadImage(path);
                    } else if (currentViewId == R.id.eav_view_2) {
                        eavView2.uploadImage(path);
                    } else if (currentViewId == R.id.eav_view_3) {
                        eavView3.uploadImage(path);
                    } else if (currentViewId == R.id.eav_view_4) {
                        eavView4.uploadImage(path);
                    } else if (currentViewId == R.id.eav_view_5) {
                        eavView5.uploadImage(path);
                    } else if (currentViewId == R.id.eav_view_6) {
                        eavView6.uploadImage(path);
                    } else if (currentViewId == R.id.eav_view_7) {
                        eavView7.uploadImage(path);
                    }
                    break;
                case 1000:
                    // Request 1000 does not read data: the path comes from ImagePicker.cameraPath,
                    // passes through a file Uri, and is routed to a row in the same way as above.
                    File file = new File(ImagePicker.cameraPath);
                    Uri localUri = Uri.fromFile(file);
                    path = localUri.getPath();
                    if (currentViewId == R.id.eav_view_1) {
                        eavView1.uploadImage(path);
                    } else if (currentViewId == R.id.eav_view_2) {
                        eavView2.uploadImage(path);
                    } else if (currentViewId == R.id.eav_view_3) {
                        eavView3.uploadImage(path);
                    } else if (currentViewId == R.id.eav_view_4) {
                        eavView4.uploadImage(path);
                    } else if (currentViewId == R.id.eav_view_5) {
                        eavView5.uploadImage(path);
                    } else if (currentViewId == R.id.eav_view_6) {
                        eavView6.uploadImage(path);
                    } else if (currentViewId == R.id.eav_view_7) {
                        eavView7.uploadImage(path);
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Every row below follows the same two branches, in row order 1 to 7, so costList
                // keeps that order for the rows it includes.
                int mWaybillId = orderBean.getWaybill().getBillId();
                HttpParams httpParams = new HttpParams();
                ArrayList<SelfHashMap<String, Object>> costList = new ArrayList<>();
                // A filled row sends costAmount, costName, costInvoice and costtypeId, with the
                // row's number passed for the type (1 here, 7 for eavView7). With a keepBean it
                // also sends deleteFlag, plus costListId when that id is not 0. For example, a
                // keepBean with id 12 sends costListId 12, while id 0 or no keepBean sends none.
                if (!OutlineSupport.isExpenseEmpty(eavView1)) {//数据不为空
                    SelfHashMap<String, Object> params = new SelfHashMap<>();

                    OutlineSupport.putAmount(eavView1, params, "costAmount");
                    OutlineSupport.putName(eavView1, params, "costName");
                    OutlineSupport.putInvoiceAndType(eavView1, params, "costInvoice", 1, "costtypeId");
                    if (eavView1.getKeepBean() != null) {
                        if (OutlineSupport.getCostListId(eavView1) != 0) {
                            OutlineSupport.putCostListId(eavView1, params, "costListId");
                        }
                    }
                    if (eavView1.getKeepBean() != null) {
                        OutlineSupport.putDeleteFlag(eavView1, params, "deleteFlag");
                    }
                    costList.add(params);
                } else if (eavView1.getKeepBean() != null && OutlineSupport.getDeleteFlag(eavView1) == -1) {
                    SelfHashMap<String, Object> params = new SelfHashMap<>();
                    OutlineSupport.putCostListId(eavView1, params, "costListId");
                    OutlineSupport.putDeleteFlagAndAdd(eavView1, params, "deleteFlag", costList, params);
                }

                if (!OutlineSupport.isExpenseEmpty(eavView2)) {
                    SelfHashMap<String, Object> params = new SelfHashMap<>();

                    OutlineSupport.putAmount(eavView2, params, "costAmount");
                    OutlineSupport.putName(eavView2, params, "costName");
                    // Same rules as the first row; 2 is passed for the type here.
                    OutlineSupport.putInvoiceAndType(eavView2, params, "costInvoice", 2, "costtypeId");

                    if (eavView2.getKeepBean() != null) {
                        if (OutlineSupport.getCostListId(eavView2) != 0) {
                            OutlineSupport.putCostListId(eavView2, params, "costListId");
                        }
                    }
                    if (eavView2.getKeepBean() != null) {
                        OutlineSupport.putDeleteFlag(eavView2, params, "deleteFlag");
                    }
                    costList.add(params);
                } else if (eavView2.getKeepBean() != null && OutlineSupport.getDeleteFlag(eavView2) == -1) {
                    SelfHashMap<String, Object> params = new SelfHashMap<>();
                    OutlineSupport.putCostListId(eavView2, params, "costListId");
                    OutlineSupport.putDeleteFlagAndAdd(eavView2, params, "deleteFlag", costList, params);
                }

                if (!OutlineSupport.isExpenseEmpty(eavView3)) {
                    SelfHashMap<String, Object> params = new SelfHashMap<>();

                    OutlineSupport.putAmount(eavView3, params, "costAmount");
                    OutlineSupport.putName(eavView3, params, "costName");
                    // Row 3 passes 3 for the type.
                    OutlineSupport.putInvoiceAndType(eavView3, params, "costInvoice", 3, "costtypeId");
                    if (eavView3.getKeepBean() != null) {
                        if (OutlineSupport.getCostListId(eavView3) != 0) {
                            OutlineSupport.putCostListId(eavView3, params, "costListId");
                        }
                    }
                    if (eavView3.getKeepBean() != null) {
                        OutlineSupport.putDeleteFlag(eavView3, params, "deleteFlag");
                    }
                    costList.add(params);
                } else if (eavView3.getKeepBean() != null && OutlineSupport.getDeleteFlag(eavView3) == -1) {
                    SelfHashMap<String, Object> params = new SelfHashMap<>();
                    OutlineSupport.putCostListId(eavView3, params, "costListId");
                    OutlineSupport.putDeleteFlagAndAdd(eavView3, params, "deleteFlag", costList, params);
                }

                if (!OutlineSupport.isExpenseEmpty(eavView4)) {
                    SelfHashMap<String, Object> params = new SelfHashMap<>();

                    OutlineSupport.putAmount(eavView4, params, "costAmount");
                    OutlineSupport.putName(eavView4, params, "costName");
                    // Row 4 is read after row 3 here, so the field declaration order has no effect
                    // on costList.
                    OutlineSupport.putInvoiceAndType(eavView4, params, "costInvoice", 4, "costtypeId");
                    if (eavView4.getKeepBean() != null) {
                        if (OutlineSupport.getCostListId(eavView4) != 0) {
                            OutlineSupport.putCostListId(eavView4, params, "costListId");
                        }
                    }
                    if (eavView4.getKeepBean() != null) {
                        OutlineSupport.putDeleteFlag(eavView4, params, "deleteFlag");
                    }
                    costList.add(params);
                } else if (eavView4.getKeepBean() != null && OutlineSupport.getDeleteFlag(eavView4) == -1) {
                    SelfHashMap<String, Object> params = new SelfHashMap<>();
                    OutlineSupport.putCostListId(eavView4, params, "costListId");
                    OutlineSupport.putDeleteFlagAndAdd(eavView4, params, "deleteFlag", costList, params);
                }

                if (!OutlineSupport.isExpenseEmpty(eavView5)) {
                    SelfHashMap<String, Object> params = new SelfHashMap<>();

                    OutlineSupport.putAmount(eavView5, params, "costAmount");
                    OutlineSupport.putName(eavView5, params, "costName");
                    // Row 5 passes 5 for the type.
                    OutlineSupport.putInvoiceAndType(eavView5, params, "costInvoice", 5, "costtypeId");
                    if (eavView5.getKeepBean() != null) {
                        if (OutlineSupport.getCostListId(eavView5) != 0) {
                            OutlineSupport.putCostListId(eavView5, params, "costListId");
                        }
                    }
                    if (eavView5.getKeepBean() != null) {
                        OutlineSupport.putDeleteFlag(eavView5, params, "deleteFlag");
                    }
                    costList.add(params);
                } else if (eavView5.getKeepBean() != null && OutlineSupport.getDeleteFlag(eavView5) == -1) {
                    SelfHashMap<String, Object> params = new SelfHashMap<>();
                    OutlineSupport.putCostListId(eavView5, params, "costListId");
                    OutlineSupport.putDeleteFlagAndAdd(eavView5, params, "deleteFlag", costList, params);
                }
                if (!OutlineSupport.isExpenseEmpty(eavView6)) {
                    SelfHashMap<String, Object> params = new SelfHashMap<>();

                    OutlineSupport.putAmount(eavView6, params, "costAmount");
                    OutlineSupport.putName(eavView6, params, "costName");
                    // Row 6 passes 6 for the type.
                    OutlineSupport.putInvoiceAndType(eavView6, params, "costInvoice", 6, "costtypeId");
                    if (eavView6.getKeepBean() != null) {
                        if (OutlineSupport.getCostListId(eavView6) != 0) {
                            OutlineSupport.putCostListId(eavView6, params, "costListId");
                        }
                    }
                    if (eavView6.getKeepBean() != null) {
                        OutlineSupport.putDeleteFlag(eavView6, params, "deleteFlag");
                    }
                    costList.add(params);
                } else if (eavView6.getKeepBean() != null && OutlineSupport.getDeleteFlag(eavView6) == -1) {
                    SelfHashMap<String, Object> params = new SelfHashMap<>();
                    OutlineSupport.putCostListId(eavView6, params, "costListId");
                    OutlineSupport.putDeleteFlagAndAdd(eavView6, params, "deleteFlag", costList, params);
                }
                if (!OutlineSupport.isExpenseEmpty(eavView7)) {
                    SelfHashMap<String, Object> params = new SelfHashMap<>();

                    OutlineSupport.putAmount(eavView7, params, "costAmount");
                    OutlineSupport.putName(eavView7, params, "costName");
                    // Last row; 7 is passed for the type.
                    OutlineSupport.putInvoiceAndType(eavView7, params, "costInvoice", 7, "costtypeId");
                    if (eavView7.getKeepBean() != null) {
                        if (OutlineSupport.getCostListId(eavView7) != 0) {
                            OutlineSupport.putCostListId(eavView7, params, "costListId");
                        }
                    }
                    if (eavView7.getKeepBean() != null) {
                        OutlineSupport.putDeleteFlag(eavView7, params, "deleteFlag");
                    }
                    costList.add(params);
                } else if (eavView7.getKeepBean() != null && OutlineSupport.getDeleteFlag(eavView7) == -1) {
                    SelfHashMap<String, Object> params = new SelfHashMap<>();
                    OutlineSupport.putCostListId(eavView7, params, "costListId");
                    OutlineSupport.putDeleteFlagAndAdd(eavView7, params, "deleteFlag", costList, params);
                }

                // costId is only added when keepBillDetail is non-null; if it is null, the save is
                // sent without one.
                if (keepBillDetail != null) {
                    httpParams.put("costId", keepBillDetail.getCostId(), new boolean[0]);
                }
                // wayBillId is sent on every save. costList is serialized into one JSON string
                // under costlist, and the request is still posted when every row was skipped and
                // the list is empty.
                httpParams.put("wayBillId", mWaybillId, new boolean[0]);
                ((PostRequest) ActivityUtil.putParamAndCreateRequest(httpParams, "costlist", Convert.toJson(costList), new boolean[0],
                        "https://logistics.example/app/v1/waybill/recordCost").params(httpParams))
                        .execute(new ChargeAccountSaveCallback(ChargeAccountActivity.this, ChargeAccountActivity.this, true));
                break;
        }
    }

}
