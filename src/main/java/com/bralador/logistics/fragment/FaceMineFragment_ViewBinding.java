/*
 * Binds the mine fragment's views by id and attaches click listeners to four rows: text, driver
 * management, message management and settings. All four listeners forward to onViewClicked. Each
 * clickable view is kept in its own field so that unbind can remove its listener. unbind clears
 * the fragment reference and the bound fields, and it throws if it is called again.
 */
package com.bralador.logistics.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.BoldTextView;
import com.bralador.logistics.common.view.CircleImage;
import com.bralador.logistics.common.view.MarqueeText;
import com.bralador.logistics.common.view.PersonRowView;

public class FaceMineFragment_ViewBinding implements Unbinder {
    public FaceMineFragment target;
    public View viewDriverManage;
    public View viewMessageManage;
    public View viewSettingMine;
    public View viewTextMine;

    public FaceMineFragment_ViewBinding(final FaceMineFragment target, View view) {
        this.target = target;
        // Looked up as a plain View and then cast, so a missing id or a wrong type throws with a
        // message naming both the field and onViewClicked.
        View textMine = Utils.findRequiredView(view, R.id.tv_text_mine, "field 'mTvText' and method 'onViewClicked'");
        target.mTvText = Utils.castView(textMine, R.id.tv_text_mine, "field 'mTvText'", PersonRowView.class);
        this.viewTextMine = textMine;
        // The debouncing listener ignores a repeat click that comes while the previous one is
        // still being handled.
        textMine.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onViewClicked picks its action from v's id, so every row here shares one
                // handler.
                target.onViewClicked(v);
            }
        });
        // These five views are display-only and get no listener, so they need no stored reference.
        target.ivHeadPerson = Utils.findRequiredViewAsType(view, R.id.iv_head_person, "field 'ivHeadPerson'", CircleImage.class);
        target.mTvTel = Utils.findRequiredViewAsType(view, R.id.tv_tel_person, "field 'mTvTel'", BoldTextView.class);
        target.tvGroupName = Utils.findRequiredViewAsType(view, R.id.tv_group_name, "field 'tvGroupName'", MarqueeText.class);
        target.mTvAuth = Utils.findRequiredViewAsType(view, R.id.tv_auth_person, "field 'mTvAuth'", TextView.class);
        target.rlHeadLayout = Utils.findRequiredViewAsType(view, R.id.rl_head_layout, "field 'rlHeadLayout'", RelativeLayout.class);
        View driverManage = Utils.findRequiredView(view, R.id.tv_driver_manage, "field 'tvDriverManage' and method 'onViewClicked'");
        target.tvDriverManage = Utils.castView(driverManage, R.id.tv_driver_manage, "field 'tvDriverManage'", PersonRowView.class);
        this.viewDriverManage = driverManage;
        driverManage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View messageManage = Utils.findRequiredView(view, R.id.tv_message_manage, "field 'tvMessageManage' and method 'onViewClicked'");
        target.tvMessageManage = Utils.castView(messageManage, R.id.tv_message_manage, "field 'tvMessageManage'", PersonRowView.class);
        this.viewMessageManage = messageManage;
        messageManage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View settingMine = Utils.findRequiredView(view, R.id.tv_setting_mine, "field 'tvSettingMine' and method 'onViewClicked'");
        target.tvSettingMine = Utils.castView(settingMine, R.id.tv_setting_mine, "field 'tvSettingMine'", PersonRowView.class);
        this.viewSettingMine = settingMine;
        settingMine.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The reference is copied to a local first so it can still be used after this.target is
        // nulled.
        FaceMineFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.mTvText = null;
            target.ivHeadPerson = null;
            target.mTvTel = null;
            target.tvGroupName = null;
            target.mTvAuth = null;
            target.tvDriverManage = null;
            // Detaching the listener releases the anonymous class that holds the fragment.
            this.viewTextMine.setOnClickListener(null);
            this.viewTextMine = null;
            this.viewDriverManage.setOnClickListener(null);
            this.viewDriverManage = null;
            this.viewMessageManage.setOnClickListener(null);
            this.viewMessageManage = null;
            this.viewSettingMine.setOnClickListener(null);
            this.viewSettingMine = null;
            return;
        }
        // Thrown on any call after the first unbind, when target is already null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
