/*
 * Shows the signed-in user's profile on a "mine" screen and opens other screens from its menu
 * rows. initViews reads the user, group and role from Constant.mPreManager and writes them into
 * the bound views. It runs again whenever an EventBus message with code 2060 arrives, which works
 * because usesEventBus returns true. Row clicks reach onViewClicked through the listeners that the
 * generated binding attaches to four rows.
 */
package com.bralador.logistics.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralador.logistics.R;
import com.bralador.logistics.activity.SettingActivity;
import com.bralador.logistics.activity.UserListActivity;
import com.bralador.logistics.common.enpty.eventbusBean.EventMsg;
import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.common.util.ImageGlideUtil;
import com.bralador.logistics.common.util.ToastUtils;
import com.bralador.logistics.common.view.BoldTextView;
import com.bralador.logistics.common.view.CircleImage;
import com.bralador.logistics.common.view.MarqueeText;
import com.bralador.logistics.common.view.PersonRowView;
import com.bralador.logistics.text.TextCarryActivity;

import base.BaseFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FaceMineFragment extends BaseFragment {

    @BindView(R.id.iv_head_person)
    public CircleImage ivHeadPerson;

    @BindView(R.id.tv_auth_person)
    public TextView mTvAuth;
    @BindView(R.id.tv_tel_person)
    public BoldTextView mTvTel;
    @BindView(R.id.tv_text_mine)
    public PersonRowView mTvText;

    @BindView(R.id.rl_head_layout)
    public RelativeLayout rlHeadLayout;

    @BindView(R.id.tv_driver_manage)
    public PersonRowView tvDriverManage;

    @BindView(R.id.tv_group_name)
    public MarqueeText tvGroupName;

    @BindView(R.id.tv_message_manage)
    public PersonRowView tvMessageManage;

    @BindView(R.id.tv_setting_mine)
    public PersonRowView tvSettingMine;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_mine_home2;
    }

    /**
     * Delivered on the main thread because initViews changes views; messages with any other code
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg eventMsg) {
        if (eventMsg.getCode() == 2060) {
            initViews();
        }
    }

    @Override
    public void initViews() {
        // Only a role id of 1 shows the driver management row. For any other role, GONE removes
        // the row from the layout, so it leaves no empty gap. intValue throws if the role id is
        // null.
        if (Constant.mPreManager.getSysUser().getRoleId().intValue() == 1) {
            this.tvDriverManage.setVisibility(View.VISIBLE);
        } else {
            this.tvDriverManage.setVisibility(View.GONE);
        }
        ImageGlideUtil.instance(getActivity()).loadCamera(Constant.mPreManager.getSysUser().getUserImage(), this.ivHeadPerson);
        // An alias such as "abc" is shown as "abc | ".
        this.mTvTel.setText(Constant.mPreManager.getSysUser().getAlias() + " | ");
        this.tvGroupName.setText(Constant.mPreManager.getSysGroup().getName());
        this.mTvAuth.setText(Constant.mPreManager.getSysRole().getName());
        // The text row is hidden on every refresh, so its click case below only runs if something
        // else makes the row visible.
        this.mTvText.setVisibility(View.GONE);
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @OnClick
    public void onViewClicked(View view) {
        // Ids that are not listed fall through to default and do nothing. The message row only
        // shows a toast saying the feature is not open yet.
        switch (view.getId()) {
            case R.id.tv_driver_manage:
                UserListActivity.start(getActivity());
                return;
            case R.id.tv_message_manage:
                ToastUtils.showToast(getActivity(),"暂未开放");
                return;
            case R.id.tv_setting_mine:
                SettingActivity.start(getActivity());
                return;
            case R.id.tv_text_mine:
                TextCarryActivity.launch(getActivity());
                return;
            default:
                return;
        }
    }
}
