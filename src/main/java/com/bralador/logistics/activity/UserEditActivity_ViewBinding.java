package com.bralador.logistics.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.CircleImage;
import com.bralador.logistics.common.view.originView.MyEditText;
import com.bralador.logistics.common.view.tableview.TitleRowEditView;

import d.c.b_2;
import d.c.c_2;

/**
 * Provides unbinding from the view hierarchy for the UserEditActivity.
 */
public class UserEditActivity_ViewBinding implements Unbinder {
  public UserEditActivity target;

  public View viewBack;

  public View viewQuery;

  public View viewUserImage;

  public UserEditActivity_ViewBinding(final UserEditActivity target, View source) {
    this.target = target;

    View view;
    target.mRlTitle = c_2.b(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    view = c_2.a(source, R.id.iv_back_userrole, "field 'ivBackUserrole' and method 'click'");
    target.ivBackUserrole = c_2.a(view, R.id.iv_back_userrole, "field 'ivBackUserrole'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clickedView) {
        target.click(clickedView);
      }
    });
    target.rvUserCodeUser = c_2.b(source, R.id.rv_userCode_user, "field 'rvUserCodeUser'", TitleRowEditView.class);
    target.rvNameUser = c_2.b(source, R.id.rv_name_user, "field 'rvNameUser'", MyEditText.class);
    target.rvAliasUser = c_2.b(source, R.id.rv_alias_user, "field 'rvAliasUser'", TitleRowEditView.class);
    view = c_2.a(source, R.id.query_button, "field 'queryButton' and method 'click'");
    target.queryButton = c_2.a(view, R.id.query_button, "field 'queryButton'", Button.class);
    viewQuery = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clickedView) {
        target.click(clickedView);
      }
    });
    view = c_2.a(source, R.id.img_user_image_id, "field 'imgUserImageId' and method 'click'");
    target.imgUserImageId = c_2.a(view, R.id.img_user_image_id, "field 'imgUserImageId'", CircleImage.class);
    viewUserImage = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void a() {
    UserEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTitle = null;
    target.rvUserCodeUser = null;
    target.rvNameUser = null;
    target.rvAliasUser = null;
    target.imgUserImageId = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewQuery.setOnClickListener(null);
    viewQuery = null;
    viewUserImage.setOnClickListener(null);
    viewUserImage = null;
  }
}
