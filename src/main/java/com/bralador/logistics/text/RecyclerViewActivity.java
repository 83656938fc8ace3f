/*
 * Builds a fixed menu list and shows it in the activity_textcarry layout, using
 * CustomLayoutManager and MarkerDecoration; this screen does not handle item clicks.
 */
package com.bralador.logistics.text;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralador.logistics.R;

import base.BaseActivity;
import app.widget.MarkerDecoration;
import app.widget.MenuAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewActivity extends BaseActivity {

    @BindView(R.id.rcy_selectcar)
    public RecyclerView mRecyclerView;

    public List<String> titles;
    public MenuAdapter adapter;

    public static void launch(Activity activity) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(activity, RecyclerViewActivity.class);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_textcarry;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public void initViews() {
        // The titles are fixed, and their order here is their position in the list.
        titles = new ArrayList<>();
        titles.add("自定义layoutManager");
        titles.add("悬浮窗");
        titles.add("账户信息");
        titles.add("运单");
        titles.add("财务");
        titles.add("司机管理");
        titles.add("车辆管理");
        titles.add("计划列表");

        // Items come out as one column, with the first flush left and the rest indented 100px.
        CustomLayoutManager linearLayoutManager = new CustomLayoutManager();
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // 添加装饰
        MarkerDecoration decoration = new MarkerDecoration(this);
        // CustomLayoutManager measures decorated sizes, so the insets of this decoration are added
        // to each item's size in the layout.
        mRecyclerView.addItemDecoration(decoration);

        adapter = new MenuAdapter(this, titles);
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    public void initListeners() {
        setupStatusBar();
        toolbar.setTitle("自定义layoutManager");

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean usesEventBus() {
        return false;
    }
}
