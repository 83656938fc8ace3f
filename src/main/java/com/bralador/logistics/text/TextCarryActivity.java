/*
 * Test menu screen that shows a fixed list of titles in a three-column staggered grid through
 * MenuAdapter; tapping the map entry opens ClusterActivity. initViews creates the titles and the
 * adapter, and initData then attaches the click listener to that adapter, so it relies on
 * initViews having run first.
 */
package com.bralador.logistics.text;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.bralador.logistics.R;

import base.BaseActivity;
import app.widget.MenuAdapter;

import java.util.ArrayList;
import java.util.List;

public class TextCarryActivity extends BaseActivity {

    @BindView(R.id.rcy_selectcar)
    public RecyclerView mRecyclerView;

    public List<String> titles;
    public MenuAdapter adapter;

    public static void launch(Activity activity) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(activity, TextCarryActivity.class);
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
        titles = new ArrayList<>();
        titles.add("自定义lMger");
        titles.add("自定义Decoration");
        titles.add("悬浮窗");
        titles.add("账户信息");
        titles.add("运单");
        titles.add("财务");
        titles.add("司机管理");
        titles.add("车辆管理");
        titles.add("计划列表");
        titles.add("司机认证");
        titles.add("创建计划");
        titles.add("运单详情");
        titles.add("计划派车");
        titles.add("地图");
        titles.add("合同列表");

        // Three vertically scrolling columns, which can hold items of unequal height.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);

        adapter = new MenuAdapter(this, titles);
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    public void initListeners() {
        setupStatusBar();
        toolbar.setTitle("测试页面");

    }

    @Override
    public void initData() {
        adapter.setOnItemClickListener(new MenuClickListener(this) {
            @Override
            public void menuItemClick(View clickItem, int position) {
                // Matches on the title at the clicked position, so each case string must equal a
                // list entry exactly; only the map entry has an action, and every other title does
                // nothing.
                switch (titles.get(position)) {
                    case "地图":
                        ClusterActivity.launch(TextCarryActivity.this, "");
                        break;
                    default:
                }
            }
        });
    }

    /**
     * 菜单点击监听：MenuAdapter 从它取得所在页面
     */
    public abstract static class MenuClickListener implements MenuAdapter.MenuItemClickListener {
        public final TextCarryActivity activity;

        /**
         * Holds the page passed in; the anonymous listener in initData refers to
         * TextCarryActivity.this directly instead of this field.
         */
        public MenuClickListener(TextCarryActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }
}
