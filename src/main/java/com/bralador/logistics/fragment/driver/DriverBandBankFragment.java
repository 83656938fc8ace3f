/*
 * Shows a vertical list of bank-card rows backed by items, which is shared by reference with both
 * the adapter and the refresh layout, so all three see the same list. initListeners creates the
 * adapter and wires the RecyclerView. initViews appends six empty SelfHashMap rows and notifies
 * the adapter, so it relies on the adapter already existing.
 */
package com.bralador.logistics.fragment.driver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import base.BaseFragment;
import com.bralador.logistics.R;
import com.bralador.logistics.adapter.BankCardAdapter;
import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.view.MySmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class DriverBandBankFragment extends BaseFragment {
    @BindView(R.id.rlv_bank_card)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srf)
    public MySmartRefreshLayout mRefreshLayout;

    public BankCardAdapter adapter;
    /**
     * The single backing list; later changes must go through this instance and be followed by an
     * adapter notify.
     */
    public List<SelfHashMap<String, Object>> items = new ArrayList<>();

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_bind_bank;
    }

    @Override
    public void initViews() {
        items.add(new SelfHashMap());
        items.add(new SelfHashMap());
        items.add(new SelfHashMap());
        items.add(new SelfHashMap());
        items.add(new SelfHashMap());
        items.add(new SelfHashMap());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initListeners() {

        showStatusView(StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new BankCardAdapter(getContext(), items);
        mRecyclerView.setAdapter(adapter);
        // The refresh layout receives this same list and adapter, not copies.
        mRefreshLayout.dataList = items;
        mRefreshLayout.adapter = adapter;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }
}
