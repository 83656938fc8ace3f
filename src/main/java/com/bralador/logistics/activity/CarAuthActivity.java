/*
 * Hosts two authentication fragments, "行驶证认证" and "道路运输证认证", in a view pager with swiping turned
 * off, so the tabs are the only way to switch pages. All setup happens in initListeners: it builds
 * the fragment list, wraps it in a TabPagerAdapter and ties the TabLayout to the pager. Activity
 * results are passed on to every visible fragment, since results started from a fragment arrive at
 * this activity first.
 */
package com.bralador.logistics.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import base.BaseActivity;
import base.BaseFragment;
import butterknife.BindView;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.NoScrollViewPager;
import com.bralador.logistics.fragment.car.XingshiAuthFragment;
import com.google.android.material.tabs.TabLayout;

import app.callback.auth.RoadAuthFragment;
import timeline.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CarAuthActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;

    @BindView(R.id.vp_carrydetail)
    public NoScrollViewPager vpCarrydetail;

    /**
     * The list order sets the tab order: the vehicle license page comes first and the road
     * transport page second.
     */
    public List<BaseFragment> fragments;
    public BaseFragment licenseFragment;
    public BaseFragment  roadTransportFragment;

    public TabPagerAdapter pagerAdapter;

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_driver_auth;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        setupStatusBar();
        toolbar.setTitle("认证");
        // Swiping between pages is disabled, so the user switches fragments only through the tabs.
        vpCarrydetail.setNoScroll(true);
        licenseFragment = new XingshiAuthFragment();
        licenseFragment.title = "行驶证认证";
        roadTransportFragment = new RoadAuthFragment();
        roadTransportFragment.title = "道路运输证认证";
        fragments = new ArrayList<>();
        fragments.add(licenseFragment);
        fragments.add(roadTransportFragment);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        vpCarrydetail.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the pager adapter, so the adapter must be set on
        // the pager before this call.
        tabLayout.setupWithViewPager(vpCarrydetail);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        //将结果转发给当前可见的Fragment
        Fragment fragment;
        // Walks every fragment the support manager holds, and each one that is visible gets the
        // same request code, result code and data.
        for (Object item : getSupportFragmentManager().getFragments())
        {
            if (item != null && item instanceof Fragment)
            {
                fragment = (Fragment) item;
                if (fragment != null && fragment.isVisible())
                {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }


}
