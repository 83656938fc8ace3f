/*
 * Lists logistics companies awaiting a check, one page at a time, with a name search.
 * initListeners builds the RecyclerView, the adapter and the decision dialog. initViews starts the
 * first load, and initData attaches the search, refresh and adapter listeners, so it needs the
 * groupAdapter that initListeners creates. Every load goes through loadGroupList, whose reply goes
 * to ReturnUtil.manageSuccessCheckGroup with groupList. An EventBus message with code 603 triggers
 * an automatic refresh. loadFormData fetches one record's form data and leaves the outcome to
 * GroupCheckCallback.
 */
package com.bralador.logistics.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralador.logistics.R;
import com.bralador.logistics.adapter.GroupCheckListAdapter;
import com.bralador.logistics.common.enpty.eventbusBean.EventMsg;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.MySmartRefreshLayout;
import com.bralador.logistics.common.view.SearchLayout;
import com.bralador.logistics.newbean.GroupChecklListBean;
import com.bralador.logistics.util.ReturnUtil;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import app.callback.GroupCheckCallback;
import base.BaseActivity;
import app.dialog.CheckGroupDialog;
import app.util.ActivityUtil;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupCheckListActivity extends BaseActivity {

    @BindView(R.id.searchEditext)
    public SearchLayout searchEditext;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    public MySmartRefreshLayout mRefreshLayout;
    /**
     * Shared as one list object by the adapter, the refresh layout and the success handler of
     * loadGroupList.
     */
    public List<GroupChecklListBean> groupList = new ArrayList<>();
    public GroupCheckListAdapter groupAdapter;
    public CheckGroupDialog confirmDialog;


    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public boolean usesEventBus() {
        // Paired with the @Subscribe method Event below, which listens for code 603.
        return true;
    }

    @Override
    public void initData() {
        searchEditext.setOnKeyBoardClickListener(new SearchLayout.OnKeyBoardClickListener() {
            @Override
            public void onKeyBoardClick() {
                // A new search starts at getStart with the refresh flag set, rather than
                // continuing the current paging.
                mRefreshLayout.setIsRefresh(true);
                loadGroupList(mRefreshLayout.getStart());
            }
        });
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int start) {
                loadPage(GroupCheckListActivity.this, start);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout, int start) {
                // Clears the search box before reloading, so a pull-to-refresh request is built
                // without the earlier query.
                searchEditext.getEtSearch().setText("");
                loadGroupList(start);
            }
        });
        // Relies on groupAdapter, which initListeners creates; if this ran before that, the call
        // would throw a NullPointerException.
        groupAdapter.setOnRobClickListener(new EditClickListener());
    }

    /** 列表条目审核按钮的监听 */
    public class EditClickListener implements GroupCheckListAdapter.OnRobClickListener {
        /**
         * Reference to the enclosing activity, taken when the listener is created.
         */
        public final GroupCheckListActivity activity = GroupCheckListActivity.this;
    }

    /**
     * Static helper for the load-more listener; it forwards start to loadGroupList unchanged.
     */
    public static void loadPage(GroupCheckListActivity self, int start) {
        self.loadGroupList(start);
    }
    public final void loadGroupList(int start) {
        HttpParams params = new HttpParams();
        params.put("operatekey", "app_logistics_list");
        // logisticsName is added only when ActivityUtil.isEmpty reports the search layout as not
        // empty.
        if (!ActivityUtil.isEmpty(searchEditext)) {
            params.put("logisticsName", ViewUtil.getViewString(searchEditext.getEtSearch()));
        }
        // This endpoint takes its paging window as start and length, unlike the page and rows used
        // by the goods list; length is the refresh layout's page size.
        params.put("start", start);
        params.put("length", mRefreshLayout.getPageNum());
        PostRequest post = (PostRequest) new PostRequest<>("https://api.freight.example/app/v1/module/doSearch").params(params);
        // Both failure paths close the header or footer and show the error layout. Success goes to
        // ReturnUtil.manageSuccessCheckGroup along with groupList.
        post.execute(new PortLoadCallback<QueryMsg<List<GroupChecklListBean>>>(this, true) {
            @Override
            public void onError(String error) {
                mRefreshLayout.closeHeaderOrFooter();
                statusLayout.showErrorLayout();
            }

            @Override
            public void onFail(int code, String errorMsg) {
                mRefreshLayout.closeHeaderOrFooter();
                statusLayout.showErrorLayout();
            }

            @Override
            public void onSuccess(Response<QueryMsg<List<GroupChecklListBean>>> response, String msg) {
                ReturnUtil.manageSuccessCheckGroup(GroupCheckListActivity.this, response, mRefreshLayout, statusLayout, groupList);
            }
        });
    }
    @Override
    public int getContentLayoutId() {
        return R.layout.acitivty_groupcheck_list;
    }
    @Override
    public boolean hasToolbar() {
        return true;
    }
    @Override
    public void initViews() {
        // First load of the list, run with the refresh flag set and starting at getStart.
        mRefreshLayout.setIsRefresh(true);
        loadGroupList(mRefreshLayout.getStart());
    }
    @Override
    public void initListeners() {
        setupStatusBar();
        toolbar.setBackgroundResource(R.color.white);
        toolbar.setTitle("物流公司审核");
        showStatusView(StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(GroupCheckListActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        groupAdapter = new GroupCheckListAdapter(this, groupList);
        mRecyclerView.setAdapter(groupAdapter);
        // the refresh layout pages through this list and adapter
        mRefreshLayout.dataList = groupList;
        mRefreshLayout.listAdapter = groupAdapter;
        // Decision dialog with an empty listener, kept on the confirmDialog field.
        CheckGroupDialog confirmDialog = new CheckGroupDialog(this);
        confirmDialog.listener = new CheckGroupDialog.CheckGroupListener() {

        };
        this.confirmDialog = confirmDialog;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg msg) {
        // 603 is the code GroupCheckActivity posts after a successful submit, so the list reloads
        // once a decision has been sent.
        if (msg.getCode() == 603) {
            mRefreshLayout.autoRefresh();
        }
    }

    /**
     * Static request for one record's form data, keyed by license id. GroupCheckCallback receives
     * the activity twice, along with true and the id, and handles the response.
     */
    public static void loadFormData(GroupCheckListActivity self,String id) {
        HttpParams params = new HttpParams();
        params.put("operatekey", "app_logistics_examine");
        params.put("license", id);
        GetRequest get = (GetRequest) new GetRequest<>("https://api.freight.example/app/v1/form/loadFormData").params(params);
        get.execute(new GroupCheckCallback(self, self, true, id));
    }

    @Override
    public void onResume() {
        // Only calls super, so returning to this screen does not reload the list; refreshes come
        // from the 603 event instead.
        super.onResume();
    }
}
