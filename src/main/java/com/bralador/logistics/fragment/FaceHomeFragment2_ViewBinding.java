/*
 * Finds the home fragment's views by id, stores them in its fields and sends clicks from the
 * message icon and three order buttons to the fragment's one onClick method. Each required lookup
 * throws when the id is missing from the layout or the view has another type, so the layout must
 * keep every id used here. The four clickable views are kept in their own fields so that unbind
 * can remove their listeners. Only the first unbind call succeeds, because it clears target, and a
 * second call throws.
 */
package com.bralador.logistics.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.MySmartRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class FaceHomeFragment2_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value here is how a repeated unbind is detected.
     */
    public FaceHomeFragment2 target;
    public View viewMessageHome;
    public View viewOrderButton3;
    public View viewOrderButton1;
    public View viewOrderButton2;

    public FaceHomeFragment2_ViewBinding(final FaceHomeFragment2 target, View view) {
        this.target = target;
        target.ivHeadPerson = Utils.findRequiredViewAsType(view, R.id.iv_head_person, "field 'ivHeadPerson'", ImageView.class);
        target.appbar = Utils.findRequiredViewAsType(view, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mTvtitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvtitle'", TextView.class);
        // Fetched as a plain View so that the same instance can both fill the fragment's field and
        // receive the listener below; the description string names the field and the method in any
        // lookup error.
        View messageHome = Utils.findRequiredView(view, R.id.iv_message_home, "field 'ivMessageHome' and method 'onClick'");
        target.ivMessageHome = Utils.castView(messageHome, R.id.iv_message_home, "field 'ivMessageHome'", ImageView.class);
        this.viewMessageHome = messageHome;
        // ButterKnife's debouncing listener ignores a click that arrives while an earlier click is
        // still being handled, so a quick double tap reaches onClick once.
        messageHome.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four listeners call the same method, so the fragment has to tell the sources
                // apart by the id of v.
                target.onClick(v);
            }
        });
        View orderButton1 = Utils.findRequiredView(view, R.id.tv_order_button1, "field 'mTvOrderButton1' and method 'onClick'");
        target.mTvOrderButton1 = Utils.castView(orderButton1, R.id.tv_order_button1, "field 'mTvOrderButton1'", TextView.class);
        this.viewOrderButton1 = orderButton1;
        orderButton1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View orderButton2 = Utils.findRequiredView(view, R.id.tv_order_button2, "field 'mTvOrderButton2' and method 'onClick'");
        target.mTvOrderButton2 = Utils.castView(orderButton2, R.id.tv_order_button2, "field 'mTvOrderButton2'", TextView.class);
        this.viewOrderButton2 = orderButton2;
        orderButton2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View orderButton3 = Utils.findRequiredView(view, R.id.tv_order_button3, "field 'mTvOrderButton3' and method 'onClick'");
        target.mTvOrderButton3 = Utils.castView(orderButton3, R.id.tv_order_button3, "field 'mTvOrderButton3'", TextView.class);
        this.viewOrderButton3 = orderButton3;
        orderButton3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These views get no listener, so no extra reference to them is kept here.
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.rlv_oil, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(view, R.id.srl, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(view, R.id.tl_tablayout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local before it is cleared, so the clearing below still has a
        // reference to the fragment.
        FaceHomeFragment2 target = this.target;
        if (target != null) {
            this.target = null;
            target.appbar = null;
            target.toolbar = null;
            target.mTvtitle = null;
            target.mTvOrderButton1 = null;
            target.mTvOrderButton2 = null;
            target.mTvOrderButton3 = null;
            target.mRecyclerView = null;
            target.mRefreshLayout = null;
            target.tabLayout = null;
            // Removing the listener drops the anonymous class's reference to the fragment, which
            // would otherwise live as long as the view.
            this.viewMessageHome.setOnClickListener(null);
            this.viewMessageHome = null;
            this.viewOrderButton1.setOnClickListener(null);
            this.viewOrderButton1 = null;
            this.viewOrderButton2.setOnClickListener(null);
            this.viewOrderButton2 = null;
            this.viewOrderButton3.setOnClickListener(null);
            this.viewOrderButton3 = null;
            return;
        }
        // Reached on any unbind call after the first, since the first one set this.target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
