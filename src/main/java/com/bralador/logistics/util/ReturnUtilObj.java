package com.bralador.logistics.util;

import android.content.Context;

import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.util.ToastUtils;
import com.bralador.logistics.common.view.MySmartRefreshLayout;

import network.request.base.model.HttpResponse;
import widget.loading.state.callback.ListCallback;

import java.util.List;

public class ReturnUtilObj<T> {

    public void manageSuccess(Context context, HttpResponse<QueryMsg<List<T>>> response,
                                   MySmartRefreshLayout smartLayout, ListCallback listCallback, List<T> orderBeans) {
        List<T> list = response.body.getData();

        if (smartLayout.getIsRefresh()) {
            orderBeans.clear();
        }
        if (list == null || list.size() < smartLayout.getPageNum()) {
            smartLayout.c(true);
        }
        if (list != null && list.size() > 0) {
            orderBeans.addAll(list);
        }
        if (orderBeans.size() == 0) {
            listCallback.onEmpty();
        } else {
            if (orderBeans.size() == 0)
                ToastUtils.showToast(context, "没有更多数据了！");
            listCallback.onSuccess();
        }

        smartLayout.i();
    }
}
