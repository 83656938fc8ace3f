/*
 * Records costs for one truck, either as a new record or as an edit of an existing one. An
 * optional JSON extra becomes accBook; if present, the truck is preselected and the saved cost
 * detail is requested. Three ExpenseAccountView instances each hold one cost kind. Each view
 * reports its id through onCallBack before picking an image, so onActivityResult can send the
 * photo back to that view. On confirm, every view is turned into a cost entry by addCost, and the
 * list is posted together with the chosen truck, plus costId when detailBean is set.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralador.logistics.R;
import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.view.tableview.SelectionEditView;
import com.bralador.logistics.newbean.KeepBillDetailBean;
import com.bralador.logistics.newbean.order.AccBookListBean;
import com.bralador.logistics.view.ExpenseAccountView;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import app.callback.AddAccountBookCallback;
import app.callback.KeepBillDetailCallback;
import app.shared.core.widget.ImagePicker;
import app.util.ActivityUtil;
import base.BaseActivity;
import io.reactivex.ObservableEmitter;
import lib.support.code.outline.OutlineSupport;
import ui.dialog.list.ListItem;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 车辆记账：选择车辆，填写保养费、维修费、其他费用（新增或编辑）
 */
public class AddAccBookActivity extends BaseActivity implements ExpenseAccountView.ExpenseCallBackListener {

    /**
     * Butter Knife fills these from the layout. tcvSelectCar keeps the chosen search result as its
     * check tag, a SelfHashMap that onClick reads truck_id from.
     */
    @BindView(R.id.tvc_car)
    public SelectionEditView tcvSelectCar;
    @BindView(R.id.tv_goods_name)
    public TextView tvGoodsName;
    @BindView(R.id.sv_charge_layout)
    public ScrollView svChargeLayout;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    /**
     * There is one expense view per cost kind: upkeep, repair and other. Their layout ids are what
     * currentViewId is compared against.
     */
    @BindView(R.id.eav_upkeep_view)
    public ExpenseAccountView eavUpkeepView;
    @BindView(R.id.eav_repair_view)
    public ExpenseAccountView eavRepairView;
    @BindView(R.id.eav_other_view)
    public ExpenseAccountView eavOtherView;

    /**
     * Non-null only when a JSON extra was passed, which puts the screen in edit mode.
     */
    public AccBookListBean accBook;
    /**
     * When non-null, the save request carries its costId, so the existing record is updated rather
     * than a new one created.
     */
    public KeepBillDetailBean detailBean;
    /**
     * The id of the expense view that last reported through onCallBack. It stays 0 until a view
     * calls back.
     */
    public int currentViewId;
    /**
     * Built once in initListeners and used by resolveTag to turn search tags back into
     * SelfHashMap.
     */
    public Type mapType;

    /**
     * @param accBookJson 编辑的车辆记账（AccBookListBean），新增时为空
     */
    public static void start(Activity activity, String accBookJson) {
        // The JSON is stored under "accBookBean", the same key initListeners reads back. A null or
        // empty value opens the screen for a new record.
        ActivityUtil.startActivityWithExtra(activity, AddAccBookActivity.class, "accBookBean", accBookJson);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_add_acc_book;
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
    public void initListeners() {
        setupStatusBar();
        toolbar.setTitle("车辆记账");
        toolbar.setBackgroundResource(R.color.white);
        // The anonymous TypeToken subclass is what keeps the generic SelfHashMap<String, Object>
        // type, so Gson gets a map type instead of a raw one.
        mapType = new TypeToken<SelfHashMap<String, Object>>() {
        }.getType();
        String accBookJson = getIntent().getStringExtra("accBookBean");
        // A missing or empty extra leaves accBook null, and initViews then skips preselection and
        // the detail request.
        if (!TextUtils.isEmpty(accBookJson)) {
            accBook = Convert.fromJson(accBookJson, AccBookListBean.class);
        }
    }

    @Override
    public void initViews() {
        if (accBook != null) {
            // Setting the ahead key first lets later search results mark this truck as checked.
            // The cost detail for accBook's costId is then requested and handled by
            // KeepBillDetailCallback.
            tcvSelectCar.setAheadKey(accBook.getTruckId());
            //加载记账明细
            ((PostRequest) new PostRequest<>("https://biz.freight.example/app/v1/waybill/recordCostDetail")
                    .params("costId", accBook.getCostId(), new boolean[0]))
                    .execute(new KeepBillDetailCallback(this, this, true));
        }
    }

    @Override
    public void initData() {
        // Registering the activity on all three views is what lets onCallBack learn which view is
        // about to pick an image.
        eavUpkeepView.setOnCallBackListener(this);
        eavRepairView.setOnCallBackListener(this);
        eavOtherView.setOnCallBackListener(this);
        tcvSelectCar.setOnItemClickListener(new SelectionEditView.OnEditItemClickListener() {
            @Override
            public void onSearch(String s, final ObservableEmitter<String> emitter, final boolean showMsg) {
                // Each search asks for up to 300 rows starting at 0, with typeId 0 and the typed
                // text as the filter.
                HttpParams params = new HttpParams();
                params.put("typeId", 0);
                params.put("search", s);
                params.put("start", 0);
                params.put("length", 300);
                new PostRequest<QueryMsg<List<SelfHashMap<String, Object>>>>("https://biz.freight.example/app/v1/waybill/loadIdleCarOrDriver")
                        .params(params)
                        .execute(new PortLoadCallback<QueryMsg<List<SelfHashMap<String, Object>>>>(AddAccBookActivity.this, false) {
                            @Override
                            public void onError(String msg) {
                                // showMsg decides whether failures are shown, so searches the view
                                // runs silently stay quiet.
                                if (showMsg) {
                                    showToast(msg);
                                }
                            }

                            @Override
                            public void onFail(int errorCode, String msg) {
                                if (showMsg) {
                                    showToast(msg);
                                }
                            }

                            @Override
                            public void onSuccess(Response<QueryMsg<List<SelfHashMap<String, Object>>>> response, String msg) {
                                List<SelfHashMap<String, Object>> list = response.body().getData();
                                // When the list is null or empty, the emitter gets no item and no
                                // completion. A toast appears only when showMsg is true.
                                if (list != null && list.size() > 0) {
                                    List<ListItem> listItems = new ArrayList<>();
                                    for (SelfHashMap<String, Object> tag : list) {
                                        // An item is checked when its truck_id equals the
                                        // preselected key. In edit mode, for example, the truck
                                        // with accBook's truckId shows as checked.
                                        boolean checked = tcvSelectCar.getAheadKey() == tag.getInteger("truck_id");
                                        listItems.add(new ListItem(tag.getAllString("truck_code"), checked, tag));
                                    }
                                    // The items are sent as one JSON string and the stream is
                                    // completed, so each search yields a single result.
                                    emitter.onNext(Convert.toJson(listItems));
                                    emitter.onComplete();
                                } else if (showMsg) {
                                    showToast("没有查询到数据");
                                }
                            }
                        });
            }

            @Override
            public Object resolveTag(Object s) {
                // Round-tripping through JSON with mapType turns whatever tag type the view holds
                // back into a SelfHashMap, which onClick later casts to.
                return Convert.fromJson(Convert.toJson(s), mapType);
            }

            @Override
            public void onValueChanged(SelectionEditView view, Object tag) {

            }
        });
    }

    @Override
    public void onCallBack(int viewId) {
        // This must run before the picker returns, because onActivityResult routes the image by
        // this id.
        currentViewId = viewId;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择照片的回调
        if (resultCode == RESULT_OK) {
            String path = null;
            // Code 100 takes the path from the returned Uri. Code 1000 reads the shared camera
            // file path. Any other code leaves path null and the method returns.
            if (requestCode == 100) {
                path = ImagePicker.getPathFromUri(this, data.getData());
            } else if (requestCode == 1000) {
                path = Uri.fromFile(new File(ImagePicker.cameraPath)).getPath();
            }
            if (path == null) {
                return;
            }
            // If currentViewId matches none of the three views, for example when it is still 0,
            // the image is ignored.
            if (currentViewId == R.id.eav_upkeep_view) {
                eavUpkeepView.uploadImage(path);
            } else if (currentViewId == R.id.eav_repair_view) {
                eavRepairView.uploadImage(path);
            } else if (currentViewId == R.id.eav_other_view) {
                eavOtherView.uploadImage(path);
            }
        }
    }

    @OnClick({R.id.tv_sure})
    public void onClick(View view) {
        // Only the confirm button is bound, so this guard matters only if the method is called
        // with another view.
        if (view.getId() != R.id.tv_sure) {
            return;
        }
        // A truck must be chosen; otherwise the save stops before any cost is collected.
        if (tcvSelectCar.getCheckTag() == null) {
            showToast("请选择车辆");
            return;
        }
        ArrayList<SelfHashMap<String, Object>> costList = new ArrayList<>();
        // Each view is sent with its own costtypeId: 8 for upkeep, 5 for repair and 7 for other.
        // Entries are added in this order.
        addCost(eavUpkeepView, 8, costList);
        addCost(eavRepairView, 5, costList);
        addCost(eavOtherView, 7, costList);

        SelfHashMap<String, Object> truckTag = (SelfHashMap<String, Object>) tcvSelectCar.getCheckTag();
        HttpParams httpParams = new HttpParams();
        // costId is added only when detailBean has been set, so a new record is posted without it.
        if (detailBean != null) {
            httpParams.put("costId", detailBean.getCostId(), new boolean[0]);
        }
        // The truck id comes from the selected tag's truck_id. costList is then serialised to JSON
        // under "costlist" and posted together with these params.
        httpParams.put("truckId", truckTag.getInteger("truck_id"), new boolean[0]);
        ((PostRequest) ActivityUtil.putParamAndCreateRequest(httpParams, "costlist", Convert.toJson(costList), new boolean[0],
                "https://biz.freight.example/app/v1/waybill/recordCost").params(httpParams))
                .execute(new AddAccountBookCallback(this, this, true));
    }

    /**
     * 一项费用：填了金额的提交（已有的带清单ID），已有的被清空时提交删除
     */
    public void addCost(ExpenseAccountView view, int costType, ArrayList<SelfHashMap<String, Object>> costList) {
        // A fresh map is used for each view. It is added to costList only in the two branches
        // below, so an empty view with no saved entry adds nothing.
        SelfHashMap<String, Object> params = new SelfHashMap<>();
        // A filled view sends its amount, name, invoice and the given cost type.
        if (!OutlineSupport.isExpenseEmpty(view)) {
            OutlineSupport.putAmount(view, params, "costAmount");
            OutlineSupport.putName(view, params, "costName");
            OutlineSupport.putInvoiceAndType(view, params, "costInvoice", costType, "costtypeId");
            // When the view holds a saved entry, the delete flag is added, and the costListId too
            // when it is non-zero.
            if (view.getKeepBean() != null) {
                if (OutlineSupport.getCostListId(view) != 0) {
                    OutlineSupport.putCostListId(view, params, "costListId");
                }
                OutlineSupport.putDeleteFlag(view, params, "deleteFlag");
            }
            costList.add(params);
        } else if (view.getKeepBean() != null && OutlineSupport.getDeleteFlag(view) == -1) {
            OutlineSupport.putCostListId(view, params, "costListId");
            OutlineSupport.putDeleteFlagAndAdd(view, params, "deleteFlag", costList, params);
        }
    }
}
