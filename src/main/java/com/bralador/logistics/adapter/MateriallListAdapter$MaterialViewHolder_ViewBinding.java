/*
 * Connects the view fields of a MateriallListAdapter material row holder to the views of its
 * inflated layout, and releases them on unbind. Each lookup searches under the source view and
 * throws, naming the field, if the id is absent or the view has another type, so the row layout
 * must hold every id listed here. unbind nulls the stored target first, which makes any later
 * unbind throw, and then nulls the fields it names.
 */
package com.bralador.logistics.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.BoldTextView;

public class MateriallListAdapter$MaterialViewHolder_ViewBinding implements Unbinder {
  public MateriallListAdapter.MaterialViewHolder target;

  /**
   * Called with the holder and its item root view. Here ll_goodmsg_layout and ll_button_plan must
   * be LinearLayouts, while the order row binding expects a RelativeLayout for the same goodmsg
   * id.
   */
  public MateriallListAdapter$MaterialViewHolder_ViewBinding(MateriallListAdapter.MaterialViewHolder target,
      View source) {
    this.target = target;

    target.tvMaterialCode = Utils.findRequiredViewAsType(source, R.id.tv_material_code, "field 'tvMaterialCode'", TextView.class);
    target.rlBgtopLayout = Utils.findRequiredViewAsType(source, R.id.rl_bgtop_layout, "field 'rlBgtopLayout'", RelativeLayout.class);
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", BoldTextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", BoldTextView.class);
    target.tvDescItem = Utils.findRequiredViewAsType(source, R.id.tv_desc_item, "field 'tvDescItem'", TextView.class);
    target.llGoodmsgLayout = Utils.findRequiredViewAsType(source, R.id.ll_goodmsg_layout, "field 'llGoodmsgLayout'", LinearLayout.class);
    target.tvCreatPeopleTime = Utils.findRequiredViewAsType(source, R.id.tv_creat_people_time, "field 'tvCreatPeopleTime'", TextView.class);
    target.tvLine2 = Utils.findRequiredViewAsType(source, R.id.tv_line2, "field 'tvLine2'", TextView.class);
    target.tvEditPlan = Utils.findRequiredViewAsType(source, R.id.tv_edit_plan, "field 'tvEditPlan'", TextView.class);
    target.tvClosePlan = Utils.findRequiredViewAsType(source, R.id.tv_close_plan, "field 'tvClosePlan'", TextView.class);
    target.llButtonPlan = Utils.findRequiredViewAsType(source, R.id.ll_button_plan, "field 'llButtonPlan'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MateriallListAdapter.MaterialViewHolder target = this.target;
    // Guards against a second unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMaterialCode = null;
    target.tvGoodsName = null;
    target.tvGoodsType = null;
    target.tvDescItem = null;
    target.tvCreatPeopleTime = null;
    target.tvEditPlan = null;
    target.tvClosePlan = null;
  }
}
