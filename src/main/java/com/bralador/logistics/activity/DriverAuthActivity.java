/*
 * Hosts three checks for a driver (ID card, driving licence and bank card) as tabs over a
 * ViewPager. initListeners builds the fragments in that order, titles them and attaches them
 * through TabPagerAdapter, then links the TabLayout to the pager. onActivityResult passes each
 * result it receives on to whichever fragments are visible at that moment.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.NoScrollViewPager;
import com.bralador.logistics.fragment.driver.DriverBandBankFragment;
import com.bralador.logistics.fragment.driver.JiaShiAttestationFragment;
import com.bralador.logistics.fragment.driver.ShenFenAttestationFragment;
import com.google.android.material.tabs.TabLayout;

import timeline.TabPagerAdapter;
import base.BaseActivity;
import base.BaseFragment;
import app.util.ActivityUtil;

import java.util.ArrayList;
import java.util.List;

public class DriverAuthActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.vp_carrydetail)
    public NoScrollViewPager vpCarrydetail;

    public List<BaseFragment> fragments;

    public BaseFragment shenFenFragment, jiaShiFragment, bankFragment;
    public TabPagerAdapter pagerAdapter;

    public static void start(Activity activity) {
        ActivityUtil.startActivity(activity, DriverAuthActivity.class);
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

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
    public void initViews() {
    }

    @Override
    public void initListeners() {
        setupStatusBar();
        toolbar.setTitle("认证");

        vpCarrydetail.setNoScroll(true);
        // Each fragment gets its title before it is handed to the adapter, and the order of the
        // list sets the order of the tabs.
        shenFenFragment = new ShenFenAttestationFragment();
        shenFenFragment.title = "身份证认证";
        jiaShiFragment = new JiaShiAttestationFragment();
        jiaShiFragment.title = "驾驶证认证";
        bankFragment = new DriverBandBankFragment();
        bankFragment.title = "银行卡认证";
        fragments = new ArrayList<>();
        fragments.add(shenFenFragment);
        fragments.add(jiaShiFragment);
        fragments.add(bankFragment);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        vpCarrydetail.setAdapter(pagerAdapter);
        // Linked after setAdapter, so the TabLayout builds its tabs from the pages the adapter
        // already holds.
        tabLayout.setupWithViewPager(vpCarrydetail);

    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only fragments that are visible receive the result; hidden tabs get nothing, and null
        // entries in the manager's list are skipped.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }


}
