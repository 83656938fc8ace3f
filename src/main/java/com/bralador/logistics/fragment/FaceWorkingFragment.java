/*
 * Shows a grid of work menu icons loaded from a server and reloads it on pull-to-refresh.
 * initListeners first builds the adapter over the shared workingIcons list, then registers the
 * refresh and item-click listeners; initViews starts the first load. loadMenus sends a GET request
 * with the user id, the group id and code 1. On success it stores the returned menus in
 * Constant.mPreManager, refills workingIcons in place and notifies the adapter. The callback
 * writes to the list that setUpViews creates, so setUpViews must have run before a response is
 * handled.
 */
package com.bralador.logistics.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralador.logistics.R;
import com.bralador.logistics.adapter.layoutManager.WorkingLayoutManager2;
import com.bralador.logistics.common.enpty.WorkIconBean;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.common.view.MySmartRefreshLayout;
import com.bralador.logistics.oldbean.WorkingIconBean;

import app.widget.WorkingAdapter;
import base.BaseFragment;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FaceWorkingFragment extends BaseFragment {
    public WorkingAdapter adapter;

    @BindView(R.id.rcy_selectcar)
    public RecyclerView mRecyclerView;

    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;
    /**
     * The adapter holds this same list, so it is cleared and refilled, never replaced, to keep the
     * adapter seeing the current data.
     */
    public List<WorkingIconBean> workingIcons;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_face_bill;
    }

    public void setUpViews() {
        this.mRefreshLayout.setEnableRefresh(true);
        // Only pull-to-refresh is used and there is no paging, which is why onLoadMore below is
        // empty.
        this.mRefreshLayout.setEnableLoadMore(false);
        this.workingIcons = new ArrayList();
        WorkingLayoutManager2 workingLayoutManager2 = new WorkingLayoutManager2(getActivity(), 4);
        this.mRecyclerView.setLayoutManager(workingLayoutManager2);
        WorkingAdapter workingAdapter = new WorkingAdapter(getActivity(), this.workingIcons);
        this.adapter = workingAdapter;
        this.mRecyclerView.setAdapter(workingAdapter);
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initListeners() {
        setUpViews();
        this.mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int i) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout, int i) {
                // Pulling down reloads the whole menu through the static forwarder.
                FaceWorkingFragment.reloadMenus(FaceWorkingFragment.this);
            }
        });
        this.adapter.setOnItemClickListener(new WorkingClickListener(this));
    }

    /**
     * 工作台图标的点击监听：适配器从它取得打开页面所用的 Activity
     */
    public class WorkingClickListener implements WorkingAdapter.WorkingItemClickListener {
        /**
         * The fragment this listener was created for, given to the adapter through the listener.
         */
        public final FaceWorkingFragment fragment;

        public WorkingClickListener(FaceWorkingFragment fragment) {
            this.fragment = fragment;
        }
    }

    public final void loadMenus() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", Constant.mPreManager.getSysUser().getId(), new boolean[0]);
        // intValue throws if the group has no id.
        httpParams.put("groupId", Constant.mPreManager.getSysGroup().getId().intValue(), new boolean[0]);
        httpParams.put("code", 1, new boolean[0]);
        ((GetRequest) new GetRequest<>("https://api.freight.example/app/v1/menu/list").params(httpParams)).execute(new PortLoadCallback<QueryMsg<List<WorkIconBean>>>(getActivity(), false) {
            @Override
            public void onError(String str) {
                // Each outcome closes the refresh header, so the indicator stops whether the call
                // errors, fails or succeeds.
                FaceWorkingFragment.this.mRefreshLayout.closeHeaderOrFooter();
                super.onError(str);
            }

            @Override
            public void onFail(int code, String str) {
                FaceWorkingFragment.this.mRefreshLayout.closeHeaderOrFooter();
                super.onFail(code, str);
            }

            @Override
            public void onSuccess(Response<QueryMsg<List<WorkIconBean>>> httpResponse, String str) {
                FaceWorkingFragment.this.mRefreshLayout.closeHeaderOrFooter();
                List<WorkIconBean> list = httpResponse.body().data;
                // A null list keeps the earlier icons and the stored menu data unchanged.
                if (list != null) {
                    Constant.mPreManager.setWorkingData(list);
                    FaceWorkingFragment.this.workingIcons.clear();
                    for (WorkIconBean workIconBean : list) {
                        FaceWorkingFragment.this.workingIcons.add(new WorkingIconBean(workIconBean.getMenuIcon(), workIconBean.getMenuName(), workIconBean.getMenuId()));
                    }
                    // One extra entry goes after the server items, so 5 menus give 6 adapter
                    // items.
                    FaceWorkingFragment.this.workingIcons.add(new WorkingIconBean(""));
                    FaceWorkingFragment.this.adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Static forwarder called by the anonymous refresh listener.
     */
    public static void reloadMenus(FaceWorkingFragment faceWorkingFragment) {
        faceWorkingFragment.loadMenus();
    }

    @Override
    public void initViews() {
        loadMenus();
    }
}
