/*
 * A generic form of the list merge, usable for any element type. It reads the page from getData(),
 * replaces or appends according to the refresh flag, flags no more data on a null or short page,
 * and picks the empty or success layout from the combined size.
 */
package com.bralador.logistics.util;

import android.content.Context;

import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.util.ToastUtils;
import com.bralador.logistics.common.view.MySmartRefreshLayout;

import com.lzy.okgo.model.Response;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.List;

public class ReturnUtilObj<T> {

    public void manageSuccess(Context context, Response<QueryMsg<List<T>>> response,
                                   MySmartRefreshLayout smartLayout, StatusLayoutManager listCallback, List<T> orderBeans) {
        List<T> list = response.body().getData();

        if (smartLayout.getIsRefresh()) {
            orderBeans.clear();
        }
        // Example with getPageNum() 10: a page of 10 keeps paging open, and a page of 9 or a null
        // page ends it.
        if (list == null || list.size() < smartLayout.getPageNum()) {
            smartLayout.setNoMoreData(true);
        }
        if (list != null && list.size() > 0) {
            orderBeans.addAll(list);
        }
        if (orderBeans.size() == 0) {
            listCallback.showEmptyLayout();
        } else {
            if (orderBeans.size() == 0)
                ToastUtils.showToast(context, "没有更多数据了！");
            listCallback.showSuccessLayout();
        }

        smartLayout.closeHeaderOrFooter();
    }
}
