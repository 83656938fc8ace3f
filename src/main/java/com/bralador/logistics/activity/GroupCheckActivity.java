/*
 * Shows one logistics company record for checking and sends the user's decision to the server.
 * launch passes the record as a JSON string in the "paybillbean" extra. initListeners parses that
 * string into sysGroupBean, and initViews copies its fields into read-only rows when it is set.
 * Each bottom button calls submitCheck with the record's license and a status choice. On success
 * the activity posts event code 603 on the default EventBus and closes; on errors it only shows a
 * toast.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralador.logistics.R;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.view.MyLinearLayout;
import com.bralador.logistics.common.view.tableview.TitleRowEditView;
import com.bralador.logistics.newbean.GroupChecklListBean;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import base.BaseActivity;
import app.util.ActivityUtil;

import com.lzy.okgo.request.PostRequest;

import org.greenrobot.eventbus.EventBus;

public class GroupCheckActivity extends BaseActivity {
    @BindView(R.id.rv_group_name)
    public TitleRowEditView rvGroupName;
    @BindView(R.id.rv_group_code)
    public TitleRowEditView rvGroupCode;
    @BindView(R.id.rv_fa_people)
    public TitleRowEditView rvFaPeople;
    @BindView(R.id.rv_recharge_time)
    public TitleRowEditView rvRechargeTime;
    @BindView(R.id.rv_contacts_people)
    public TitleRowEditView rvContactsPeople;
    @BindView(R.id.rv_contacts_tel)
    public TitleRowEditView rvContactsTel;
    @BindView(R.id.rv_open_bank)
    public TitleRowEditView rvOpenBank;
    @BindView(R.id.rv_bank_num)
    public TitleRowEditView rvBankNum;
    @BindView(R.id.rv_check_status)
    public TitleRowEditView rvCheckStatus;
    @BindView(R.id.rv_desc_group)
    public TitleRowEditView rvDescGroup;
    @BindView(R.id.ll_materal_layout)
    public MyLinearLayout llMateralLayout;
    @BindView(R.id.trv_desc_check)
    public TitleRowEditView trvDescCheck;
    @BindView(R.id.tv_close)
    public TextView tvClose;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.ll_button_layout)
    public LinearLayout llButtonLayout;
    /**
     * Record parsed from the intent extra. Both buttons call getMyLicense on it, so it must be
     * non-null before either is tapped.
     */
    public GroupChecklListBean.SysGroupBean sysGroupBean;

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_group_check;
    }

    @Override
    public void initViews() {
        // With no record, every row keeps whatever the layout gives it.
        if (sysGroupBean != null) {
            rvGroupName.setValue(sysGroupBean.getLogisticsName());
            rvGroupCode.setValue(sysGroupBean.getLogisticsBisCode());
            rvFaPeople.setValue(sysGroupBean.getLogisticsManager());
            rvRechargeTime.setValue(sysGroupBean.getLogisticsAddresss());
            rvContactsPeople.setValue(sysGroupBean.getLogisticsConnector());
            rvContactsTel.setValue(sysGroupBean.getLogisticsConnectorTel());
            rvOpenBank.setValue(sysGroupBean.getLogisticsBank());
            rvBankNum.setValue(sysGroupBean.getLogisticsAccount());
            rvCheckStatus.setValue(sysGroupBean.getLogisticsDesc());
            rvDescGroup.setValue(sysGroupBean.getSignDesc());
        }
    }

    @Override
    public void initListeners() {
        setStatusBarTarget(toolbar);
        toolbar.setTitle("物流公司审核");
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        // The extra key must match the one launch writes.
        sysGroupBean = Convert.fromJson(getIntent().getStringExtra("paybillbean"), GroupChecklListBean.SysGroupBean.class);
        llMateralLayout.setPower(false);
    }

    @OnClick({R.id.tv_close, R.id.tv_sure})
    public void onClick(View view) {
        // tv_close passes false, so signStatus 2 is sent; tv_sure passes true, so signStatus 3 is
        // sent.
        switch (view.getId()) {
            case R.id.tv_close:
                submitCheck(sysGroupBean.getMyLicense(), false);
                break;
            case R.id.tv_sure:
                submitCheck(sysGroupBean.getMyLicense(), true);
                break;
        }
    }

    /**
     * Starts the screen with json stored under the same extra key that initListeners reads.
     */
    public static void launch(Activity activity, String json) {
        ActivityUtil.startActivity(activity, GroupCheckActivity.class, "paybillbean", json);
    }


    /**
     * Posts the decision as form parameters: a fixed operatekey, signStatus chosen from isRefuse
     * (true gives 3, false gives 2), and license set to id.
     */
    public final void submitCheck(String id, boolean isRefuse) {
        HttpParams params = new HttpParams();
        params.put("operatekey", "app_logistics_examine");
        if (isRefuse) {
            params.put("signStatus", 3);
        } else {
            params.put("signStatus", 2);
        }
        params.put("license", id);
        PostRequest post = (PostRequest) new PostRequest<>("https://api.freight.example/app/v1/form/doUpdate").params(params);
        post.execute(new PortLoadCallback<QueryMsg<Object>>(this, true) {

            @Override
            public void onError(String error) {
                // On error or fail the screen stays open and shows the message, so the user can
                // tap a button again.
                showToast(error);
            }

            @Override
            public void onFail(int code, String errorMsg) {
                showToast(errorMsg);
            }

            @Override
            public void onSuccess(Response<QueryMsg<Object>> response, String msg) {
                // Code 603 is the value GroupCheckListActivity.Event checks before it refreshes
                // its list; finish then closes this screen.
                ActivityUtil.postEvent(603, EventBus.getDefault());
                finish();
            }
        });
    }
}
