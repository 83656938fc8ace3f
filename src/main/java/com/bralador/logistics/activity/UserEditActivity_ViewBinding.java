/*
 * Binds UserEditActivity's view fields from an inflated view tree and routes clicks on the back
 * icon, the query button and the user image to the activity's click method. The constructor needs
 * the layout already inflated, because each lookup throws if its id is missing or the view has the
 * wrong type. Each clickable view is also kept in a field here so unbind can detach its listener,
 * and unbind may run only once.
 */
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Provides unbinding from the view hierarchy for the UserEditActivity.
 */
public class UserEditActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how a second unbind call is
   * detected.
   */
  public UserEditActivity target;

  public View viewBack;

  public View viewQuery;

  public View viewUserImage;

  public UserEditActivity_ViewBinding(final UserEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, with the quoted description, when the
    // id is absent or the view is not a RelativeLayout.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_userrole, "field 'ivBackUserrole' and method 'click'");
    target.ivBackUserrole = Utils.castView(view, R.id.iv_back_userrole, "field 'ivBackUserrole'", ImageView.class);
    viewBack = view;
    // Clicks pass through Butter Knife's debouncing listener, which drops repeat clicks that
    // arrive before its reset runs. They then reach the shared click handler with the clicked
    // view, so the activity can tell the three sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.rvUserCodeUser = Utils.findRequiredViewAsType(source, R.id.rv_userCode_user, "field 'rvUserCodeUser'", TitleRowEditView.class);
    target.rvNameUser = Utils.findRequiredViewAsType(source, R.id.rv_name_user, "field 'rvNameUser'", MyEditText.class);
    target.rvAliasUser = Utils.findRequiredViewAsType(source, R.id.rv_alias_user, "field 'rvAliasUser'", TitleRowEditView.class);
    view = Utils.findRequiredView(source, R.id.query_button, "field 'queryButton' and method 'click'");
    target.queryButton = Utils.castView(view, R.id.query_button, "field 'queryButton'", Button.class);
    viewQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_user_image_id, "field 'imgUserImageId' and method 'click'");
    target.imgUserImageId = Utils.castView(view, R.id.img_user_image_id, "field 'imgUserImageId'", CircleImage.class);
    viewUserImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    UserEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets makes any later unbind fail fast at the null check.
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
