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
import e.k.a.j.c_2;
import e.k.a.j.e_2;
import e.k.a.k.a_2;
import e.l.a.a.e.h_2;

import java.util.ArrayList;
import java.util.List;

public class FaceWorkingFragment extends BaseFragment {
    public WorkingAdapter adapter;

    @BindView(R.id.rcy_selectcar)
    public RecyclerView mRecyclerView;

    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;
    public List<WorkingIconBean> workingIcons;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_face_bill;
    }

    @Override
    public void setUpViews() {
        this.mRefreshLayout.U = true;
        this.mRefreshLayout.B = false;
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
        this.mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(h_2 refreshLayout, int i) {
            }

            @Override
            public void onRefresh(h_2 refreshLayout, int i) {
                FaceWorkingFragment.reloadMenus(FaceWorkingFragment.this);
            }
        });
        this.adapter.setOnItemClickListener(new WorkingAdapter.WorkingItemClickListener() {
        });
    }

    public final void loadMenus() {
        c_2 httpParams = new c_2();
        httpParams.put("userId", Constant.mPreManager.getSysUser().getId(), new boolean[0]);
        httpParams.put("groupId", Constant.mPreManager.getSysGroup().getId().intValue(), new boolean[0]);
        httpParams.put("code", 1, new boolean[0]);
        ((a_2) new a_2<>("https://api.freight.example/app/v1/menu/list").params(httpParams)).execute(new PortLoadCallback<QueryMsg<List<WorkIconBean>>>(getActivity(), false) {
            @Override
            public void onError(String str) {
                FaceWorkingFragment.this.mRefreshLayout.i();
                super.onError(str);
            }

            @Override
            public void onFail(int code, String str) {
                FaceWorkingFragment.this.mRefreshLayout.i();
                super.onFail(code, str);
            }

            @Override
            public void onSuccess(e_2<QueryMsg<List<WorkIconBean>>> httpResponse, String str) {
                FaceWorkingFragment.this.mRefreshLayout.i();
                List<WorkIconBean> list = httpResponse.a.data;
                if (list != null) {
                    Constant.mPreManager.setWorkingData(list);
                    FaceWorkingFragment.this.workingIcons.clear();
                    for (WorkIconBean workIconBean : list) {
                        FaceWorkingFragment.this.workingIcons.add(new WorkingIconBean(workIconBean.getMenuIcon(), workIconBean.getMenuName(), workIconBean.getMenuId()));
                    }
                    FaceWorkingFragment.this.workingIcons.add(new WorkingIconBean(""));
                    FaceWorkingFragment.this.adapter.a.b();
                }
            }
        });
    }

    public static void reloadMenus(FaceWorkingFragment faceWorkingFragment) {
        faceWorkingFragment.loadMenus();
    }

    @Override
    public void initViews() {
        loadMenus();
    }
}
