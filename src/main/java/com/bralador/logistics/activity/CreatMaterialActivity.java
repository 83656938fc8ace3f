/*
 * Lets the user add a new material or edit an existing one. When the screen is started with a JSON
 * string extra, that string is parsed into materialBean, which switches the screen into edit mode
 * and prefills its fields. Two GET requests load the unit and type choices, preselecting the
 * entries that match the saved unit and type names. Typing a name rewrites the code field from
 * ChineseCharacterHelper.getSpells. The confirm button checks the input and POSTs either an insert
 * or an update, depending on whether materialBean is null.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralador.logistics.R;
import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.util.ChineseCharacterHelper;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.tableview.SelectionView;
import com.bralador.logistics.common.view.tableview.TitleRowEditView;
import com.bralador.logistics.newbean.MateralListBean;

import app.callback.CreatMaterialCallback;
import base.BaseActivity;
import ui.dialog.list.ListItem;
import app.util.ActivityUtil;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class CreatMaterialActivity extends BaseActivity{


  @BindView(R.id.tv_sure) public TextView tvSure;

  @BindView(R.id.rv_code_materal) public TitleRowEditView rvCodeMateral;
  @BindView(R.id.rv_name_materal) public TitleRowEditView rvNameMateral;
  @BindView(R.id.tvc_unit_materal) public SelectionView tvcUnitMateral;
  @BindView(R.id.tvc_type_materal) public SelectionView tvcTypeMateral;
  @BindView(R.id.rv_desc_materal) public TitleRowEditView rvDescMateral;
  /**
   * Choice lists for the two selectors. Each is cleared and refilled whenever its load succeeds
   * with data.
   */
  public List<ListItem> unitOptions= new ArrayList();
  public List<ListItem> typeOptions= new ArrayList();
  public  MateralListBean materialBean;
  /**
   * The saved unit and type names from an edited material. The load callbacks use them to mark the
   * matching option as selected; they stay null when adding.
   */
  public  String unitName,typeName;
  /**
   * The JSON string is stored under the key materallistbean, which initListeners reads back. The
   * launch method below adds no extra, so getStringExtra returns null on that path.
   */
  public static void launchWithBean( Activity context,String  materiallistbean) {
    ActivityUtil.startWithExtra(context, CreatMaterialActivity.class,"materallistbean",materiallistbean);
  }

  /**
   * The tag is sent as inputId and is also the switch key in the callback. Only materialUnitId and
   * materialTypeId fill a list; any other tag sends the request but its result is ignored.
   */
  public final void loadSelectData(String  tag ){
    HttpParams params = new HttpParams();
    params.put("operatekey","insert_material");
    params.put("inputId",tag);
    GetRequest getRequest = new GetRequest<>(
        "https://freight.example/app/v1/form/initSelectData");
    getRequest.params(params);

    // Each call captures its own tag. The two requests started from initViews therefore fill
    // separate lists, in whatever order the responses arrive.
    getRequest.execute(new PortLoadCallback<QueryMsg<List<SelfHashMap<String,Object>>>>(this,false) {
      @Override public void onError(String msg) {
        super.onError(msg);
      }

      @Override public void onFail(int code, String msg) {
        super.onFail(code,msg);
      }

      @Override
      public void onSuccess(Response<QueryMsg<List<SelfHashMap<String, Object>>>> response, String msg) {
        QueryMsg<List<SelfHashMap<String,Object>>> queryQsg =response.body();
        List<SelfHashMap<String,Object>>  linkData = queryQsg.data;
        // A null or empty data list leaves the current options and the selector untouched.
        if(linkData!=null&&linkData.size()>0){
        switch  (tag){
          case "materialUnitId":
            unitOptions.clear();
            for (SelfHashMap<String,Object> map : linkData ){
              // The option whose val equals the saved name is built with the selected flag. For
              // example, if unitName is "kg", only the entry with val "kg" is preselected, and
              // when unitName is null none is.
              if(unitName!=null&&map.getAllString("val").equals(unitName)){
                unitOptions.add(new ListItem(map.getAllString("val"), true, map));
              }else {
                unitOptions.add(new ListItem(map.getAllString("val"),  map));
              }
            }
            //设置数据
            tvcUnitMateral.setListBottomData(unitOptions);
            break;
          case "materialTypeId":
            typeOptions.clear();
            for (SelfHashMap<String,Object> map : linkData){
              if(typeName!=null&&map.getAllString("val").equals( typeName)){
                typeOptions.add(new ListItem( map.getAllString("val"),true, map
                ));
              }else {
                typeOptions.add(new ListItem( map.getAllString("val"),  map
                ));
              }
            }
            //设置数据
            tvcTypeMateral.setListBottomData( typeOptions);
            break;
        }
        }
      }

    });

  }
  public static void launch(Activity context) {
    ActivityUtil.start(context, CreatMaterialActivity.class);
  }

  @Override public boolean isImmersiveEnabled() {
    return true;
  }

  @Override public int getContentLayoutId() {
    return R.layout.activity_creat_material;
  }

  @Override public boolean hasToolbar() {
    return true;
  }

  @Override public boolean usesEventBus() {
    return false;
  }

  /**
   * Edit mode depends on materialBean, and materialBean is assigned only in initListeners. That
   * method must have run before this one for the edit title and prefilled values to appear.
   */
  @Override public void initViews() {
    if(materialBean!=null){
      toolbar.setTitle("修改物料");
      rvCodeMateral.setValue(materialBean.getMaterial().getMaterialCode());
      rvNameMateral.setValue(materialBean.getMaterial().getMaterialName());
      unitName =materialBean.getMaterial().getMaterialUnit();
      typeName = materialBean.getMaterial().getMaterialTypeName();
      rvDescMateral.setValue(materialBean.getMaterial().getMaterialDesc());

      tvSure.setText("确认修改");
    }else {

      toolbar.setTitle("添加物料");
    }

    // The names are set above before these loads start, so the callbacks can preselect the saved
    // type and unit.
    loadSelectData("materialTypeId");
    loadSelectData("materialUnitId");
  }

  @Override public void initListeners() {
    setStatusBarTarget(toolbar);
    toolbar.setBackgroundColor( getResources().getColor(R.color.white));
    materialBean = Convert.fromJson(    getIntent().getStringExtra("materallistbean"), MateralListBean.class);
  }

  @Override public void initData() {
    // Each change to the name overwrites the code field with getSpells of the name. If getSpells
    // throws, the code keeps its previous value; clearing the name clears the code.
    rvNameMateral.setTextChangedListener(new TitleRowEditView.EditTextChangeListener() {
      @Override public void onTextChanged(View v, Editable s, boolean hasFocus, boolean isDb) {
        if(!s.toString().isEmpty()){
          try {
            rvCodeMateral.setValue(ChineseCharacterHelper.getSpells(s.toString()));
          }catch (Exception e){
          }
        }else {
          rvCodeMateral.setValue("");
        }
      }
    });
  }

  @OnClick
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_sure:
        //校验数据
        if(ViewUtil.isNull(rvCodeMateral)||ViewUtil.isNull(rvNameMateral)) return;
        if(tvcUnitMateral.getTitlevalueView().getTag()==null){
          showToast("请选择单位");
          return;
        }
        if(tvcTypeMateral.getTitlevalueView().getTag()==null){
          showToast("请选择类型");
          return;
        }
        // Each selector's value view carries the chosen item's map as its tag. The entry under key
        // becomes the id parameter and the entry under val becomes the name parameter.
        SelfHashMap<String,Object>   typetm = (SelfHashMap<String,Object>)tvcTypeMateral.getTitlevalueView().getTag();
        SelfHashMap<String,Object>     unitm = (SelfHashMap<String,Object>)tvcUnitMateral.getTitlevalueView().getTag();
        HttpParams params = new HttpParams();
        String  url;
        // With a null materialBean this is an insert to addData. Otherwise it is an update to
        // doUpdate that also sends the bean's license.
        if(materialBean==null) {
          params.put("operatekey", "insert_material");
          url = "https://freight.example/app/v1/form/addData";
        }else {
          //修改物料
          params.put("operatekey", "update_material");
          params.put("license", materialBean.getLicense());
          url = "https://freight.example/app/v1/form//doUpdate";
        }
        params.put("materialTypeName",typetm.getAllString("val"));
        params.put("materialTypeId",typetm.getAllString("key"));
        params.put("materialUnit",unitm.getAllString("val"));
        params.put("materialUnitId",unitm.getAllString("key"));
        params.put("materialCode", ViewUtil.getViewString(rvCodeMateral));
        params.put("materialName",ViewUtil.getViewString(rvNameMateral));
        params.put("materialDesc",ViewUtil.getViewString(rvDescMateral));
        PostRequest post = new PostRequest<>(url);
        post.params(params);
        // CreatMaterialCallback receives this activity twice, as context and as the screen it
        // reports back to. The true flag is the same constructor argument that loadSelectData
        // passes as false.
        post.execute(new CreatMaterialCallback(this,this,true));
        break;
    }
  }
}
