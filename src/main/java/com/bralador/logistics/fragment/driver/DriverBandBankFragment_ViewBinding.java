/*
 * Binds the list and the refresh layout of DriverBandBankFragment from a root view, failing at
 * once if either id is missing or has the wrong type. unbind clears both fields. Because it nulls
 * target first, a second call throws.
 */
package com.bralador.logistics.fragment.driver;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.MySmartRefreshLayout;

public class DriverBandBankFragment_ViewBinding implements Unbinder {
    public DriverBandBankFragment target;

    public DriverBandBankFragment_ViewBinding(DriverBandBankFragment target, View source) {
        this.target = target;

        target.mRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rlv_bank_card, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.srf, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DriverBandBankFragment target1 = target;
        if (target1 == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        target1.mRecyclerView = null;
        target1.mRefreshLayout = null;
    }
}
