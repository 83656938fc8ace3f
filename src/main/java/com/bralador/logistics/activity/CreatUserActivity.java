/*
 * Screen for adding a user or editing one passed in as JSON. initListeners parses the userListBean
 * extra into userData. initViews then uses it to prefill the form, fixes the organisation choice
 * to the current group and requests the role options. On confirm, four text rows and the
 * organisation and role selections are validated, then posted to an add or update endpoint chosen
 * by whether userData is set. The selections are read back from the tags on the selector value
 * views, which hold maps with a key entry.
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
import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.originView.MyEditText;
import com.bralador.logistics.common.view.tableview.SelectionView;
import com.bralador.logistics.common.view.tableview.TitleRowEditView;

import app.callback.CreateUserCallback;
import app.callback.UserOptionsCallback;
import ui.dialog.list.ListItem;
import app.shared.core.widget.ImagePicker;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class CreatUserActivity extends BaseActivity {
    @BindView(R.id.rv_loginname_user)
    public MyEditText rvLoginnameUser;
    @BindView(R.id.rv_loginpwd_user)
    public TitleRowEditView rvLoginpwdUser;
    @BindView(R.id.rv_tel_user)
    public TitleRowEditView rvTelUser;
    @BindView(R.id.rv_name_user)
    public TitleRowEditView rvNameUser;
    @BindView(R.id.ll_materal_layout)
    public LinearLayout llMateralLayout;
    @BindView(R.id.tv_hint)
    public TextView tvHint;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.tvc_department_user)
    public SelectionView tvcDepartmentUser;
    @BindView(R.id.tvc_role_user)
    public SelectionView tvcRoleUser;
    public List<ListItem> roleItems = new ArrayList<>();
    /**
     * Cleared and refilled with a single entry each time initViews runs.
     */
    public List<ListItem> departmentItems = new ArrayList<>();
    /**
     * User being edited, or null when adding. initViews reads it for the prefill, and onClick
     * reads it to pick the endpoint.
     */
    public SelfHashMap<String,Object> userData;

    public static void start(Activity context) {
        context.startActivity(new Intent(context, CreatUserActivity.class));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_creat_user;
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
        if (userData!=null){
            toolbar.setTitle("修改用户");
            // The role selector receives the stored role id before the role options request below
            // is sent.
            tvcRoleUser.setAheadKey(userData.getInteger("roleId"));
            rvNameUser.setValue(userData.getAllString("alias"));
            rvLoginnameUser.setText(userData.getAllString("name"));
            rvLoginpwdUser.setValue(userData.getAllString("pwd"));
            rvTelUser.setValue(userData.getAllString("userTel"));
            tvSure.setText("确认修改");
        }else {
            toolbar.setTitle("添加用户");
        }
        //机构只能选择当前机构
        SelfHashMap<String,Object> dMap=new SelfHashMap();
        // dMap carries val as the display name and key as the group id. onClick later reads key
        // from the selected tag and sends it as groupId.
        dMap.put("val",Constant.mPreManager.getSysGroup().getName());
        dMap.put("key",Constant.mPreManager.getSysGroup().getId());
        departmentItems.clear();
        departmentItems.add(new ListItem(dMap.getAllString("val"), true, dMap));
        tvcDepartmentUser.setListBottomData(departmentItems);
        HttpParams params=new HttpParams();
        params.put("operatekey","app_logistic_user_add");
        params.put("inputId", "roleId");
        // The role options come from the server. UserOptionsCallback is given the same roleId
        // input id that this request sends.
        new GetRequest("https://api.freight.example/app/v1/form/initSelectData")
                .params(params)
                .execute(new UserOptionsCallback(this,this,false,"roleId"));
    }

    @Override
    public void initListeners() {
        setStatusBarTarget(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        String userJson=getIntent().getStringExtra("userListBean");
        // Parsed as a map of strings. When the screen was started through start(Activity), there
        // is no extra and getStringExtra yields null.
        userData=Convert.fromJson(userJson,new TypeToken<SelfHashMap<String,String>>(){}.getType());
        new ImagePicker(this);
    }

    @Override
    public void initData() {

    }


    @OnClick({R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure: {
                // All four text rows must pass the ViewUtil.isNull check. If any row fails, this
                // method sends nothing and shows no toast of its own.
                if (!ViewUtil.isNull(rvLoginnameUser) && !ViewUtil.isNull(rvLoginpwdUser) && !ViewUtil.isNull(rvTelUser) && !ViewUtil.isNull(rvNameUser)) {
                    // A null tag on a selector's value view means nothing was chosen. Organisation
                    // is checked before role, so with both unset only the organisation toast
                    // appears.
                    if (tvcDepartmentUser.getTitlevalueView().getTag() == null) {
                        showToast("请选择机构");
                    }else if (tvcRoleUser.getTitlevalueView().getTag() == null) {
                        showToast("请选择角色");
                    } else {
                        // The tags are cast to SelfHashMap, so whatever sets them must store a map
                        // whose key entry holds the id sent as groupId or roleId.
                        SelfHashMap dMap=(SelfHashMap)tvcDepartmentUser.getTitlevalueView().getTag();
                        SelfHashMap rMap=(SelfHashMap)tvcRoleUser.getTitlevalueView().getTag();
                        HttpParams params=new HttpParams();
                        String url;
                        // Add mode posts to addData. Edit mode adds the license taken from
                        // userData's myLicense entry and posts to doUpdate.
                        if (userData==null){
                            params.put("operatekey","app_logistic_user_add");
                            url="https://api.freight.example/app/v1/form/addData";
                        }else {
                            params.put("operatekey","app_logistic_user_update");
                            params.put("license",userData.getAllString("myLicense"));
                            url="https://api.freight.example/app/v1/form//doUpdate";
                        }
                        // The same six fields go out in both modes.
                        params.put("name", ViewUtil.getViewString(rvLoginnameUser));
                        params.put("groupId",dMap.getAllString("key"));
                        params.put("roleId", rMap.getAllString("key"));
                        params.put("alias",ViewUtil.getViewString(rvNameUser));
                        params.put("pwd",ViewUtil.getViewString(rvLoginpwdUser));
                        params.put("userTel",ViewUtil.getViewString(rvTelUser));
                        new PostRequest(url)
                                .params(params)
                                .execute(new CreateUserCallback(this,this,true));
                    }
                }
            }
            break;
        }
    }

    /**
     * Opens in edit mode. dataJson must be a JSON object with the entries that initViews reads
     * (roleId, alias, name, pwd, userTel) and the one that onClick reads (myLicense).
     */
    public static void start(Activity context, String dataJson) {
        Intent intent = new Intent(context, CreatUserActivity.class);
        intent.putExtra("userListBean", dataJson);
        context.startActivity(intent);
    }
}
