/*
 * Lists materials in a RecyclerView, one card per MateralListBean, with an edit and a close button
 * on each card. onBindViewHolder writes the material's code, name, type, description, creator and
 * creation time, and stores the bean as the tag of both buttons, with the adapter as their click
 * handler. onClick reads the tag back: edit opens CreatMaterialActivity with the bean as JSON, and
 * close hands the bean to the host activity's LogoutDialog and shows it. Both need a listener set
 * through setOnRobClickListener that is a MateralListActivity.MaterialListClickListener, because
 * onClick casts it to reach the activity.
 */
package com.bralador.logistics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralador.logistics.R;
import com.bralador.logistics.activity.CreatMaterialActivity;
import com.bralador.logistics.activity.MateralListActivity;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.view.BoldTextView;
import com.bralador.logistics.newbean.MateralListBean;

import app.dialog.LogoutDialog;

import java.util.List;

public class MateriallListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    public LayoutInflater inflater;
    /**
     * Used as given and never copied; a null list counts as empty.
     */
    public List<MateralListBean> materials;

    public MateriallListAdapter(Context mContext, List<MateralListBean> list) {
        this.materials = list;
        this.inflater = LayoutInflater.from(mContext);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        /*条目布局*/
        View view = inflater.inflate(R.layout.adapter_material_item, viewGroup, false);
        return new MaterialViewHolder(view);
    }


    @Override
    public void onClick(View view) {
        // With no listener set there is no activity to reach, so both buttons do nothing.
        if (clickListener == null) {
            return;
        }
        switch (view.getId()) {

            case R.id.tv_edit_plan://编辑物料
                MateralListBean editBean = (MateralListBean) view.getTag();
                // The bean is serialized with Convert.toJson and passed to
                // CreatMaterialActivity.launchWithBean together with the listener's activity.
                CreatMaterialActivity.launchWithBean(((MateralListActivity.MaterialListClickListener) clickListener).activity, Convert.toJson(editBean));
                break;
            case R.id.tv_close_plan:
                /*点击关闭货物按钮*/
                MateralListBean closeBean = (MateralListBean) view.getTag();
                LogoutDialog closeDialog = ((MateralListActivity.MaterialListClickListener) clickListener).activity.dialog;
                // The dialog belongs to the activity and is reused, so the bean is set on it
                // before show; the last tapped card's bean replaces any earlier one.
                closeDialog.bean = closeBean;
                closeDialog.show();
                break;

        }
    }



    public interface MaterialClickListener {
    }


    /*添加抢单条目的监听接口*/
    public void setOnRobClickListener(MaterialClickListener listener) {
        this.clickListener = listener;
    }


    /**
     * Typed as the empty marker interface; onClick relies on it being the activity's
     * MaterialListClickListener.
     */
    public MaterialClickListener clickListener;//全局变量接收接口 实现处理


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        /*在这里将数据显示到控件上 ,接受数据，查找数据，绑定数据*/
        MateralListBean materialItem = materials.get(i);
        if (viewHolder instanceof MaterialViewHolder) {
            MaterialViewHolder holder = (MaterialViewHolder) viewHolder;
            holder.tvMaterialCode.setText("物料编码："+materialItem.getMaterial().getMaterialCode());
            holder.tvGoodsName.setText(materialItem.getMaterial().getMaterialName());
            holder.tvGoodsType.setText(materialItem.getMaterial().getMaterialTypeName());
            holder.tvDescItem.setText(materialItem.getMaterial().getMaterialDesc());
            holder.tvCreatPeopleTime.setText(materialItem.getMaterial().getCreateUserName()+" | "+materialItem.getMaterial().getCreateTime() + "创建");

            // Tags are rewritten on every bind, so a recycled card's buttons act on the bean now
            // shown.
            holder.tvClosePlan.setTag(materialItem);
            holder.tvClosePlan.setOnClickListener(this);

            holder.tvEditPlan.setTag(materialItem);
            holder.tvEditPlan.setOnClickListener(this);
        }
    }



    @Override
    public int getItemCount() {
        return materials == null ? 0 : materials.size();//条目数量
    }


    /**
     * Annotated fields are filled by ButterKnife.bind through
     * MateriallListAdapter$MaterialViewHolder_ViewBinding; onBindViewHolder writes only some of
     * them.
     */
    public class MaterialViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_material_code)
        public TextView tvMaterialCode;//物料编码
        @BindView(R.id.rl_bgtop_layout)
        public RelativeLayout rlBgtopLayout;
        @BindView(R.id.view_line1)
        public View viewLine1;//线
        @BindView(R.id.tv_goods_name)
        public BoldTextView tvGoodsName;//货物名称
        @BindView(R.id.tv_goods_type)
        public BoldTextView tvGoodsType;//货物类型
        @BindView(R.id.tv_desc_item)
        public TextView tvDescItem;//描述
        @BindView(R.id.ll_goodmsg_layout)
        public LinearLayout llGoodmsgLayout;
        @BindView(R.id.tv_creat_people_time)
        public TextView tvCreatPeopleTime;//创建人 时间
        @BindView(R.id.tv_line2)
        public TextView tvLine2;

        @BindView(R.id.tv_edit_plan)
        public TextView tvEditPlan;
        @BindView(R.id.tv_close_plan)
        public TextView tvClosePlan;
        @BindView(R.id.ll_button_plan)
        public LinearLayout llButtonPlan;

        public MaterialViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
