/*
 * Screen for adding a supplier or editing an existing one. When it is started with a JSON extra,
 * that JSON is parsed into sysGroup, the form rows are prefilled, and the title and button switch
 * to the edit wording. On confirm, the eleven row values are posted to one of two endpoints,
 * chosen by whether sysGroup is set, and CreateSupplierCallback handles the response. The choice
 * between add and edit mode depends only on whether sysGroup is null.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralador.logistics.R;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.tableview.TitleRowEditView;
import com.bralador.logistics.newbean.ClientListBean;

import app.callback.CreateSupplierCallback;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

public class CreatSupplierActivity extends BaseActivity {
    @BindView(R.id.rv_groupname_company)
    public TitleRowEditView rvGroupnameCompany;
    @BindView(R.id.rv_chargepeople_company)
    public TitleRowEditView rvChargepeopleCompany;
    @BindView(R.id.rv_chargetel_company)
    public TitleRowEditView rvChargetelCompany;
    @BindView(R.id.rv_desc_company)
    public TitleRowEditView rvDescCompany;
    @BindView(R.id.rv_credit_code)
    public TitleRowEditView rvCreditCode;
    @BindView(R.id.rv_name_company)
    public TitleRowEditView rvNameCompany;
    @BindView(R.id.rv_name_faren)
    public TitleRowEditView rvNameFaren;
    @BindView(R.id.rv_name_bank)
    public TitleRowEditView rvNameBank;
    @BindView(R.id.rv_name_account)
    public TitleRowEditView rvNameAccount;
    @BindView(R.id.rv_bank_number)
    public TitleRowEditView rvBankNumber;
    @BindView(R.id.rv_company_scope)
    public TitleRowEditView rvCompanyScope;
    @BindView(R.id.ll_materal_layout)
    public LinearLayout llMateralLayout;
    @BindView(R.id.tv_hint)
    public TextView tvHint;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    /**
     * Supplier being edited, or null when adding. initListeners fills it from the intent;
     * initViews and onClick read it.
     */
    public ClientListBean.SysGroup sysGroup;

    /**
     * Starts in add mode because no clientListBean extra is put on the intent.
     */
    public static void start(Activity context) {
        context.startActivity(new Intent(context, CreatSupplierActivity.class));
    }

    /**
     * Starts in edit mode. dataJson must be a JSON form of ClientListBean.SysGroup, since
     * initListeners parses the clientListBean extra into that type.
     */
    public static void start(Activity context, String dataJson) {
        Intent intent = new Intent(context, CreatSupplierActivity.class);
        intent.putExtra("clientListBean", dataJson);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_creat_supplier;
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
        // Relies on initListeners having already set sysGroup. If sysGroup is still null here, the
        // screen shows the add title and an empty form.
        if (sysGroup != null) {
            toolbar.setTitle("修改供应商");
            rvGroupnameCompany.setValue(sysGroup.getGroupName());
            rvChargepeopleCompany.setValue(sysGroup.getGroupLeader());
            rvChargetelCompany.setValue(sysGroup.getGroupLeaderTel());
            rvDescCompany.setValue(sysGroup.getGroupDesc());
            rvCreditCode.setValue(sysGroup.getGroupCreditcode());
            rvNameCompany.setValue(sysGroup.getCompanyName());
            rvNameFaren.setValue(sysGroup.getGroupManager());
            rvNameBank.setValue(sysGroup.getBankName());
            rvNameAccount.setValue(sysGroup.getAccountName());
            rvBankNumber.setValue(sysGroup.getBankCode());
            rvCompanyScope.setValue(sysGroup.getGroupScope());
            tvSure.setText("确认修改");
        } else {
            toolbar.setTitle("添加供应商");
        }
    }

    @Override
    public void initListeners() {
        setStatusBarTarget(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        // getStringExtra returns null when the screen was started through start(Activity) without
        // data.
        sysGroup = Convert.fromJson(getIntent().getStringExtra("clientListBean"), ClientListBean.SysGroup.class);
    }

    @Override
    public void initData() {

    }


    @OnClick({R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure: {
                // Only the group name row is checked. The other ten rows are sent as whatever
                // ViewUtil.getViewString returns, without any check.
                if (!ViewUtil.isNull(rvGroupnameCompany)){
                    HttpParams params=new HttpParams();
                    String url;
                    // Add mode tags the new group with groupType 4 and posts to upSertEntity. Edit
                    // mode instead sends the license read from sysGroup and posts to doUpdate.
                    if (sysGroup==null){
                        params.put("operatekey","app_add_supplier");
                        params.put("groupType",4);
                        url="https://api.freight.example/app/v1/form/upSertEntity";
                    }else {
                        params.put("operatekey","app_update_supplier");
                        params.put("license",sysGroup.getMyLicense());
                        url="https://api.freight.example/app/v1/form//doUpdate";
                    }
                    // Both modes send the same eleven field keys. A new form row needs a matching
                    // put here, plus a matching setValue in initViews so that edits prefill it.
                    params.put("groupName", ViewUtil.getViewString(rvGroupnameCompany));
                    params.put("groupLeader", ViewUtil.getViewString(rvChargepeopleCompany));
                    params.put("groupLeaderTel", ViewUtil.getViewString(rvChargetelCompany));
                    params.put("groupDesc", ViewUtil.getViewString(rvDescCompany));
                    params.put("groupCreditcode", ViewUtil.getViewString(rvCreditCode));
                    params.put("companyName", ViewUtil.getViewString(rvNameCompany));
                    params.put("groupManager", ViewUtil.getViewString(rvNameFaren));
                    params.put("bankName", ViewUtil.getViewString(rvNameBank));
                    params.put("accountName", ViewUtil.getViewString(rvNameAccount));
                    params.put("bankCode", ViewUtil.getViewString(rvBankNumber));
                    params.put("groupScope", ViewUtil.getViewString(rvCompanyScope));
                    // The request runs with CreateSupplierCallback handling the response. onClick
                    // returns without waiting for that response.
                    new PostRequest(url)
                            .params(params)
                            .execute(new CreateSupplierCallback(this,this,true));
                }
            }
            break;
        }
    }
}
