/*
 * Base fragment that inflates getContentLayoutId afresh in each onCreateView, binds it with
 * ButterKnife, registers on EventBus when asked, and then calls initListeners, initViews and
 * initData. Visibility is tracked in isFirstVisible and isResumed, which onViewCreated,
 * setUserVisibleHint, onResume and onPause update and onCreate and onDestroy reset. Status views
 * are built as in the activity, but an error tap here only reports a lost connection.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import callback.LazyLoadable;

import com.bralador.logistics.common.R;
import com.bralador.logistics.common.util.NetUtil;
import com.bralador.logistics.common.util.ToastUtils;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment 基类
 */

public abstract class BaseFragment extends Fragment implements OnStatusChildClickListener, LazyLoadable {

    public Unbinder unbinder; // 黄油刀
    public LayoutInflater inflater; //布局填充器
    public String title; //标题
    public StatusLayoutManager statusLayout; //用户界面
    /**
     * True until the fragment is first seen visible with a view; cleared by onViewCreated or
     * setUserVisibleHint.
     */
    public boolean isFirstVisible; //是否第一次显示
    public boolean isResumed;     //是否准备好
    /**
     * First view passed to onViewCreated; while it is null, setUserVisibleHint leaves the flags
     * alone.
     */
    public View cachedView;              //视图缓存
    public boolean reuseView;

    //显示状态视图
    public void showStatusView(StatusType statusType, View view) {
        //设置‘无数据’界面
        if (inflater == null) {
            // inflater is assigned only here, so it is built from the host activity on first use.
            inflater = LayoutInflater.from(getActivity());
        }
        View noDataView = inflater.inflate(R.layout.status_order_empty_layout, null);
        if (statusType == StatusType.NORMAL_STATUS) {
            ((ImageView) noDataView.findViewById(R.id.iv_status_empty_img)).setImageResource(R.mipmap.statue_no_data_icon);
        } else if (statusType == StatusType.STATUS_SEARCH_ENPTY) {
            ((ImageView) noDataView.findViewById(R.id.iv_status_empty_img)).setImageResource(R.mipmap.statue_search_empty_icon);
        }
        StatusLayoutManager.Builder builder = new StatusLayoutManager.Builder(view);
        builder.setEmptyLayout(noDataView);
        builder.setErrorLayout(R.layout.status_error_layout);
        builder.setEmptyClickViewID(R.id.iv_status_empty_img).setErrorClickViewID(R.id.iv_status_empty_img);
        builder.setDefaultLayoutsBackgroundColor(-1);
        builder.setOnStatusChildClickListener(this);
        statusLayout = builder.build();
    }

    //错误界面
    @Override
    public void onErrorChildClick(View view) {

        // A tap while online does nothing here; subclasses override this to retry.
        if (!NetUtil.isConnected(getContext())) {
            ToastUtils.showToast(getActivity(), "网络不可用");
        }
    }

    //空界面
    @Override
    public void onEmptyChildClick(View view) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same defaults onDestroy restores, so each create starts with no cached view.
        isFirstVisible = true;
        isResumed = false;
        cachedView = null;
        reuseView = true;

    }

    //onCreateView()方法创建视图
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no parent, the root view's layout_ attributes from XML are dropped; a new view is
        // built on every call.
        rootView = LayoutInflater.from(getActivity()).inflate(getContentLayoutId(), null, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The isRegistered check is needed because the view can be rebuilt while the fragment
        // lives on, and unregistering happens only in onDestroy.
        if (usesEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initListeners();
        initViews();
        initData();
        return rootView;
    }

    public View rootView;

    //初始化数据
    public void initData() {
    }

    //初始化视图
    public abstract void initViews();

    //初始化监听器
    public void initListeners() {
    }

    //判断是否使用EventBus总线
    public abstract boolean usesEventBus();

    //布局Id
    public abstract int getContentLayoutId();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register in onCreateView and relies on usesEventBus giving the same
        // answer.
        if (usesEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        isFirstVisible = true;
        isResumed = false;
        cachedView = null;
        reuseView = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bindings point into the old view, so they are released with it; onCreateView binds
        // again.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Only the first view is cached, and later views skip the flag updates; if the fragment is
        // visible at that moment, this counts as its first visible time and marks it resumed.
        if (cachedView == null) {
            cachedView = view;
            if (getUserVisibleHint()) {
                if (isFirstVisible) {
                    isFirstVisible = false;
                }
                isResumed = true;
            }
        }
        // When reuseView is true, super receives the cached view, not the newly passed one.
        super.onViewCreated(reuseView ? cachedView : view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before a view exists the hint only goes to super, and the flags wait for onViewCreated.
        if (cachedView == null) {
            return;
        }

        if (isFirstVisible && isVisibleToUser) {
            isFirstVisible = false;
        }
        // Becoming visible marks resumed and becoming hidden clears it; for example, paging away
        // delivers false and isResumed turns false.
        if (isVisibleToUser) {
            isResumed = true;
            return;
        }

        if (isResumed) {
            isResumed = false;
        }
    }

    //是否使用懒加载
    @Override
    public boolean isLazyLoadEnabled() {
        // Lazy loading is off by default, and lazyLoad is an empty hook.
        return false;
    }

    //懒加载
    @Override
    public void lazyLoad() {

    }

    //状态类型
    public enum StatusType {
        NORMAL_STATUS, 
        STATUS_SEARCH_ENPTY; 
    }
}
