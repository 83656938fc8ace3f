/*
 * Binds the working fragment's refresh layout and recycler view by id; unbind nulls both fields
 * and throws if the binding was already cleared.
 */
package com.bralador.logistics.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.MySmartRefreshLayout;

public class FaceWorkingFragment_ViewBinding implements Unbinder {
    public FaceWorkingFragment target;

    public FaceWorkingFragment_ViewBinding(FaceWorkingFragment faceWorkingFragment, View view) {
        this.target = faceWorkingFragment;
        // Throws if the layout has no srl view or that view is not a MySmartRefreshLayout, so the
        // layout ids must match these.
        faceWorkingFragment.mRefreshLayout = Utils.findRequiredViewAsType(view, R.id.srl, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
        faceWorkingFragment.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.rcy_selectcar, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FaceWorkingFragment faceWorkingFragment = this.target;
        if (faceWorkingFragment != null) {
            this.target = null;
            faceWorkingFragment.mRefreshLayout = null;
            faceWorkingFragment.mRecyclerView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
