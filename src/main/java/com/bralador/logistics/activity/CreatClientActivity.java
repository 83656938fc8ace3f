/*
 * Serves both adding and editing a customer group, and a JSON SysGroup passed as the
 * clientListBean extra switches it into edit mode. initListeners parses that extra into sysGroup.
 * initViews reads it to pick the title and, when editing, fill all eleven rows and relabel the
 * button. onClick gathers the same eleven rows into form parameters and posts either an insert
 * with groupType 3 or an update that carries the stored license. The reply goes to
 * CreateClientCallback.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralador.logistics.R;
import base.BaseActivity;
import app.callback.CreateClientCallback;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.tableview.TitleRowEditView;
import com.bralador.logistics.newbean.ClientListBean;

import com.lzy.okgo.model.HttpParams;

import com.lzy.okgo.request.PostRequest;

/**
 * 添加客户、修改客户
 */
public class CreatClientActivity extends BaseActivity {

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
     * No clientListBean extra is attached; startWithClientBean is the entry that supplies one.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CreatClientActivity.class));
    }

    /**
     * item must be SysGroup JSON, because initListeners parses it with Convert.fromJson into
     * ClientListBean.SysGroup.
     */
    public static void startWithClientBean(Activity activity, String item) {
        Intent intent = new Intent(activity, CreatClientActivity.class);
        intent.putExtra("clientListBean", item);
        activity.startActivity(intent);
    }

    @Override
    public void initViews() {
        // sysGroup is assigned only in initListeners, so edit mode depends on that having run
        // before this method.
        if (null != sysGroup){
            this.toolbar.setTitle("修改客户");
            // Each row receives the SysGroup field that onClick later sends under the matching
            // parameter name, so an untouched edit posts back the loaded values.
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
        }else {
            this.toolbar.setTitle("添加客户");
        }
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_creat_client;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }


    /**
     * Non-null selects edit mode in both initViews and onClick, and it also supplies the license
     * sent with updates.
     */
    public ClientListBean.SysGroup sysGroup;

    @Override
    public void initListeners() {
        setStatusBarTarget(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        String clientListBean = getIntent().getStringExtra("clientListBean");
        sysGroup = Convert.fromJson(clientListBean, ClientListBean.SysGroup.class);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // When ViewUtil.isNull reports the group-name row, nothing is sent and no message
                // is shown; the other rows are not checked at all.
                if (!ViewUtil.isNull(rvGroupnameCompany)) {
                    final String url;
                    HttpParams httpParams = new HttpParams();
                    // Add and edit differ only in operatekey, endpoint and one extra field:
                    // groupType 3 for a new customer, or the stored license for an update.
                    if (null == sysGroup) {
                        httpParams.put("operatekey", "app_add_customer", new boolean[0]);//添加
                        httpParams.put("groupType", 3, new boolean[0]);
                        url = "https://api.cargo.example/app/v1/form/upSertEntity";
                    }else {
                        httpParams.put("operatekey", "app_update_customer", new boolean[0]);//修改
                        httpParams.put("license", sysGroup.getMyLicense(), new boolean[0]);
                        url = "https://api.cargo.example/app/v1/form//doUpdate";
                    }
                    // The eleven shared fields are read from the rows in the same order initViews
                    // filled them.
                    httpParams.put("groupName", ViewUtil.getViewString(rvGroupnameCompany), new boolean[0]);
                    httpParams.put("groupLeader", ViewUtil.getViewString(rvChargepeopleCompany), new boolean[0]);
                    httpParams.put("groupLeaderTel", ViewUtil.getViewString(rvChargetelCompany), new boolean[0]);
                    httpParams.put("groupDesc", ViewUtil.getViewString(rvDescCompany), new boolean[0]);
                    httpParams.put("groupCreditcode", ViewUtil.getViewString(rvCreditCode), new boolean[0]);
                    httpParams.put("companyName", ViewUtil.getViewString(rvNameCompany), new boolean[0]);
                    httpParams.put("groupManager", ViewUtil.getViewString(rvNameFaren), new boolean[0]);
                    httpParams.put("bankName", ViewUtil.getViewString(rvNameBank), new boolean[0]);
                    httpParams.put("accountName", ViewUtil.getViewString(rvNameAccount), new boolean[0]);
                    httpParams.put("bankCode", ViewUtil.getViewString(rvBankNumber), new boolean[0]);
                    httpParams.put("groupScope", ViewUtil.getViewString(rvCompanyScope), new boolean[0]);
                    // Handling of the reply, including any success or failure feedback, lives in
                    // CreateClientCallback.
                    new PostRequest(url)
                            .params(httpParams)
                            .execute(new CreateClientCallback(this, this,true));
                }
                break;

        }
    }


}
