/*
 * Screen for adding or editing a sub-organisation. When the intent carries a JSON group record, it
 * is parsed into group and the form runs in edit mode: the rows are pre-filled, and submit posts
 * an update that carries the record's license. With no record, submit posts a create request with
 * groupType 2. The group field is the one piece of state that switches between the two modes, and
 * both initViews and onClick read it. start opens an empty form; startWithBean passes the JSON
 * that initListeners later parses.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralador.logistics.R;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.tableview.TitleRowEditView;
import com.bralador.logistics.newbean.ClientListBean;

import app.callback.CreateSubCompanyCallback;
import base.BaseActivity;
import com.lzy.okgo.model.HttpParams;
import app.util.ActivityUtil;

/**
 * 添加/修改子机构
 */
public class CreatZiCompanyActivity extends BaseActivity {

    @BindView(R.id.rv_groupname_company)
    public TitleRowEditView rvGroupnameCompany;//机构名称
    @BindView(R.id.rv_chargepeople_company)
    public TitleRowEditView rvChargepeopleCompany;//负责人
    @BindView(R.id.rv_chargetel_company)
    public TitleRowEditView rvChargetelCompany;//负责人电话
    @BindView(R.id.rv_desc_company)
    public TitleRowEditView rvDescCompany;//机构简介
    @BindView(R.id.rv_credit_code)
    public TitleRowEditView rvCreditCode;//信用代码
    @BindView(R.id.rv_name_company)
    public TitleRowEditView rvNameCompany;//公司名称
    @BindView(R.id.rv_name_faren)
    public TitleRowEditView rvNameFaren;//公司法人
    @BindView(R.id.rv_name_bank)
    public TitleRowEditView rvNameBank;//开户银行
    @BindView(R.id.rv_name_account)
    public TitleRowEditView rvNameAccount;//开户名称
    @BindView(R.id.rv_bank_number)
    public TitleRowEditView rvBankNumber;//银行账户
    @BindView(R.id.rv_company_scope)
    public TitleRowEditView rvCompanyScope;//公司经营范围
    @BindView(R.id.ll_materal_layout)
    public LinearLayout llMateralLayout;
    @BindView(R.id.tv_hint)
    public TextView tvHint;
    @BindView(R.id.tv_sure)
    public TextView tvSure;

    /**
     * Record being edited; null means add mode. It is set only in initListeners from the
     * "clientListBean" extra, and whether it is null decides the title, the pre-fill and which
     * request onClick sends.
     */
    public ClientListBean.SysGroup group;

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
        return R.layout.activity_creat_company;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void initViews() {
        // Edit mode copies each stored value into its row, so submitting without changes sends the
        // same values back; the submit label also changes to show an update.
        if (group != null){
            toolbar.setTitle("修改子机构");
            rvGroupnameCompany.setValue(group.getGroupName());//机构名称
            rvChargepeopleCompany.setValue(group.getGroupLeader());//负责人
            rvChargetelCompany.setValue(group.getGroupLeaderTel());//负责人电话
            rvDescCompany.setValue(group.getGroupDesc());//机构简介
            rvCreditCode.setValue(group.getGroupCreditcode());//信用代码
            rvNameCompany.setValue(group.getCompanyName());//公司名称
            rvNameFaren.setValue(group.getGroupManager());//公司法人
            rvNameBank.setValue(group.getBankName());//开户银行
            rvNameAccount.setValue(group.getAccountName());//开户名称
            rvBankNumber.setValue(group.getBankCode());//银行账户
            rvCompanyScope.setValue(group.getGroupScope());//公司经营范围
            tvSure.setText("确认修改");
        }else {
            toolbar.setTitle("添加子机构");
        }
    }

    @Override
    public void initListeners() {
        setStatusBarTarget(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        // The key must match the one startWithBean writes, or group stays in add mode.
        String s = getIntent().getStringExtra("clientListBean");
        group = Convert.fromJson(s, ClientListBean.SysGroup.class);
    }


    @OnClick({R.id.tv_sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                // Only the organisation name row is checked; every other row may be blank and is
                // still sent as whatever getViewString returns.
                if (!ViewUtil.isNull(rvGroupnameCompany)){//非空验证
                    String url;
                    HttpParams params = new HttpParams();
                    // Add and update differ in operatekey, endpoint and one extra key: add sends
                    // groupType 2, and update sends the license taken from the record being
                    // edited.
                    if (group == null) {
                        params.put("operatekey", "add_children_group");
                        params.put("groupType", 2);
                        url = "https://api.freight.example/app/v1/form/upSertEntity";
                    }else {
                        params.put("operatekey", "update_children_group");
                        params.put("license", group.getMyLicense());
                        url = "https://api.freight.example/app/v1/form//doUpdate";
                    }
                    // These ten rows go into params the same way in both modes.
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
                    // groupScope, the eleventh row, is passed to ActivityUtil.putAndPost together
                    // with params and url; the request it returns gets params again and is
                    // executed with CreateSubCompanyCallback, which receives this activity twice.
                    ActivityUtil.putAndPost(params, "groupScope", ViewUtil.getViewString(rvCompanyScope), new boolean[0], url)
                            .params(params).execute(new CreateSubCompanyCallback(this, this, true));
                }
                break;
        }
    }


    public static void start(Activity activity) {
        ActivityUtil.startActivity(activity, CreatZiCompanyActivity.class);
    }

    /**
     * bean must be the JSON of a ClientListBean.SysGroup; it is stored under the key initListeners
     * reads, which opens the screen in edit mode.
     */
    public static void startWithBean(Activity activity, String bean) {
        ActivityUtil.startActivityWithExtra(activity, CreatZiCompanyActivity.class, "clientListBean", bean);
    }


    @Override
    public void initData() {

    }
}
