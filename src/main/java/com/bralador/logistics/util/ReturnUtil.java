/*
 * Merges one page of a list response into a list the caller owns, then switches the screen between
 * its empty and content layouts. Every method runs the same steps in the same order. It reads the
 * page from the response body and clears the caller's list when the refresh layout reports a
 * refresh. It flags no more data when the page is null or shorter than getPageNum(), appends the
 * page, and picks the empty or success layout from the combined size. Last, it calls
 * closeHeaderOrFooter. The methods differ in element type and in how the page is read:
 * orderSuccess and manageSuccess unwrap a ListInfo, and the rest take the data list directly.
 * manageSuccessContract also drops entries before merging. The caller's list is the shared state,
 * so the same instance must be passed on refresh and on each load-more.
 */
package com.bralador.logistics.util;

import android.content.Context;

import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.https.model.ListInfo;
import com.bralador.logistics.common.https.user.UserListBean;
import com.bralador.logistics.common.util.ToastUtils;
import com.bralador.logistics.common.view.MySmartRefreshLayout;
import com.bralador.logistics.newbean.AutoListBean;
import com.bralador.logistics.newbean.BindingListBean;
import com.bralador.logistics.newbean.CanceledOrderListBean;
import com.bralador.logistics.newbean.CarListBean;
import com.bralador.logistics.newbean.ClientListBean;
import com.bralador.logistics.newbean.ContractListBean;
import com.bralador.logistics.newbean.DriverListBean;
import com.bralador.logistics.newbean.FreightListBean;
import com.bralador.logistics.newbean.GroupChecklListBean;
import com.bralador.logistics.newbean.MateralListBean;
import com.bralador.logistics.newbean.OrderListBean;
import com.bralador.logistics.newbean.PayBillBean;
import com.bralador.logistics.newbean.PayBillBean2;
import com.bralador.logistics.newbean.PlanListBean;
import com.bralador.logistics.newbean.RouteBean;
import com.bralador.logistics.newbean.StockClerkListBean;
import com.bralador.logistics.newbean.order.AccBookListBean;
import com.bralador.logistics.oldbean.OrderBean;

import com.lzy.okgo.model.Response;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.Iterator;
import java.util.List;

/**
 * 描述 返回封装
 */
public class ReturnUtil {
    /**
     * Reads the page through getData().getList(), so the response body and its data must be
     * non-null. Example with getPageNum() returning 10: a refresh that brings 4 orders clears the
     * old entries, flags no more data because 4 < 10, and leaves exactly those 4. A load-more that
     * brings 10 appends them and leaves paging open.
     */
    public static void orderSuccess(Context context, Response<QueryMsg<ListInfo<OrderBean>>> response, MySmartRefreshLayout smartLayout, StatusLayoutManager listCallback, List<OrderBean> orderBeans) {
        List<OrderBean> list = response.body().getData().getList();
        // Clearing comes before the append, so a refresh replaces the list instead of adding to
        // it. On load-more the entries already held stay.
        if (smartLayout.getIsRefresh()) {
            orderBeans.clear();
        }
        // A null page and a short page both count as the last page. A page of exactly getPageNum()
        // items does not, so one more request is allowed even if it then comes back empty. This
        // code only ever sets the flag to true.
        if (list == null || list.size() < smartLayout.getPageNum()) {
            smartLayout.setNoMoreData(true);
        }
        // A null or empty page adds nothing, but the steps below still run, so the layout and the
        // header or footer are still updated.
        if (list != null && list.size() > 0) {
            orderBeans.addAll(list);
        }
        // The choice rests on the combined list, not on this page. An empty load-more after
        // earlier pages still shows the success layout with the old entries.
        if (orderBeans.size() == 0) {
            listCallback.showEmptyLayout();
        } else {
            if (orderBeans.size() == 0)
                ToastUtils.showToast(context, "没有更多数据了！");
            listCallback.showSuccessLayout();
        }
        // Runs on every path and comes last, once the list and the layout state are settled.
        smartLayout.closeHeaderOrFooter();
    }

    /**
     * Same ListInfo unwrapping as orderSuccess, but the rows are SelfHashMap entries with no fixed
     * type. Example: a refresh whose getList() is null clears the list, flags no more data and
     * shows the empty layout.
     */
    public static void manageSuccess(Context context, Response<QueryMsg<ListInfo<SelfHashMap<String, Object>>>> response, MySmartRefreshLayout smartLayout, StatusLayoutManager listCallback, List<SelfHashMap<String, Object>> orderBeans) {
        List<SelfHashMap<String, Object>> list = response.body().getData().getList();
        if (smartLayout.getIsRefresh()) {
            orderBeans.clear();
        }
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

    /**
     * Here getData() is the page itself, with no ListInfo around it. A null data value is handled
     * like an empty page, and only the response body must be non-null.
     */
    public static void manageSuccessOrder(Context context, Response<QueryMsg<List<OrderListBean>>> response, MySmartRefreshLayout smartLayout, StatusLayoutManager listCallback, List<OrderListBean> orderBeans) {
        List<OrderListBean> list = response.body().getData();
        if (smartLayout.getIsRefresh()) {
            orderBeans.clear();
        }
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

    /**
     * Example on load-more: with 25 clients held and an empty page returned, 0 < getPageNum()
     * flags no more data. The 25 stay, so the success layout is kept.
     */
    public static void manageSuccessClient(Context context, Response<QueryMsg<List<ClientListBean>>> response, MySmartRefreshLayout smartLayout, StatusLayoutManager listCallback, List<ClientListBean> orderBeans) {
        List<ClientListBean> list = response.body().getData();
        if (smartLayout.getIsRefresh()) {
            orderBeans.clear();
        }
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

    /**
     * This is the only method that changes the page before merging it. Entries without a contract,
     * or with a null contract code, never reach the caller's list.
     */
    public static void manageSuccessContract(Context context, Response<QueryMsg<List<ContractListBean>>> response, MySmartRefreshLayout smartLayout, StatusLayoutManager listCallback, List<ContractListBean> orderBeans) {
        List<ContractListBean> list = response.body().getData();
        // The size is taken before filtering, so the last-page test reflects what the server sent.
        // Example with getPageNum() 10: a page of 10 where 3 lack a code appends 7 and keeps
        // paging open. Testing the filtered 7 would stop paging early.
        int pageSize = list == null ? 0 : list.size();
        // drop contracts without a contract code
        if (list != null) {
            // Removal goes through the iterator, because removing from the list inside a for-each
            // loop would throw ConcurrentModificationException.
            Iterator<ContractListBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                ContractListBean bean = iterator.next();
                if (bean.getContract() == null || bean.getContract().getContractCode() == null) {
                    iterator.remove();
                }
            }
        }
        if (smartLayout.getIsRefresh()) {
            orderBeans.clear();
        }
        // A null page already gave pageSize 0, so no separate null check is needed here.
        if (pageSize < smartLayout.getPageNum()) {
            smartLayout.setNoMoreData(true);
        }
        // After filtering, a page the server sent with rows can be empty, and then nothing is
        // appended.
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

    /**
     * myCallBack and strings play the same roles that listCallback and orderBeans play elsewhere.
     * Example: a refresh returning 3 items with getPageNum() 3 replaces the list with those 3 and
     * leaves paging open, since 3 is not below 3.
     */
    public static void autoSuccess(Context context, Response<QueryMsg<List<AutoListBean>>> response, MySmartRefreshLayout smartLayout, StatusLayoutManager myCallBack, List<AutoListBean> strings) {
        List<AutoListBean> list = response.body().getData();
        if (smartLayout.getIsRefresh()) {
            strings.clear();
        }
        if (list == null || list.size() < smartLayout.getPageNum()) {
            smartLayout.setNoMoreData(true);
        }
        if (list != null && list.size() > 0) {
            strings.addAll(list);
        }
        if (strings.size() == 0) {
            myCallBack.showEmptyLayout();
        } else {
            if (strings.size() == 0)
                ToastUtils.showToast(context, "没有更多数据了！");
            myCallBack.showSuccessLayout();
        }

        smartLayout.closeHeaderOrFooter();
    }

    /**
     * Binding pages merge with the same replace-or-append rule. A refresh whose data is null
     * leaves the list empty, shows the empty layout and flags no more data.
     */
    public static void manageSuccessBinding(Context context, Response<QueryMsg<List<BindingListBean>>> response, MySmartRefreshLayout smartLayout, StatusLayoutManager listCallback, List<BindingListBean> orderBeans) {
        List<BindingListBean> list = response.body().getData();

        if (smartLayout.getIsRefresh()) {
            orderBeans.clear();
        }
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

    /**
     * Driver pages. On load-more, a page of 6 with getPageNum() 20 appends the 6 and flags no more
     * data. The held count is non-zero, so the success layout is shown.
     */
    public static void manageSuccessDriver(Context context, Response<QueryMsg<List<DriverListBean>>> response, MySmartRefreshLayout smartLayout, StatusLayoutManager listCallback, List<DriverListBean> orderBeans) {
        List<DriverListBean> list = response.body().getData();
        if (smartLayout.getIsRefresh()) {
            orderBeans.clear();
        }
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

    /**
     * Stock clerk pages. Only the response body must be non-null, because a null data list is
     * caught by the null checks before any size is read.
     */
    public static void manageSuccessCleck(Context context, Response<QueryMsg<List<StockClerkListBean>>> response, MySmartRefreshLayout smartLayout, StatusLayoutManager listCallback, List<StockClerkListBean> orderBeans) {
        List<StockClerkListBean> list = response.body().getData();
        if (smartLayout.getIsRefresh()) {
            orderBeans.clear();
        }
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

    /**
     * Car pages. The layout follows the total held after the append, so a non-empty list from
     * earlier calls keeps the success layout even when this page is empty.
     */
    public static void manageSuccessCar(Context context, Response<QueryMsg<List<CarListBean>>> response, MySmartRefreshLayout smartLayout, StatusLayoutManager listCallback, List<CarListBean> orderBeans) {
        List<CarListBean> list = response.body().getData();
        if (smartLayout.getIsRefresh()) {
            orderBeans.clear();
        }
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

    /**
     * Plan pages. On refresh the clear happens before the append, so the list ends up holding only
     * this page, and the no-more-data test uses only this page's size.
     */
    public static void manageSuccessPlan(Context context, Response<QueryMsg<List<PlanListBean>>> response, MySmartRefreshLayout smartLayout, StatusLayoutManager listCallback, List<PlanListBean> orderBeans) {
        List<PlanListBean> list = response.body().getData();
        if (smartLayout.getIsRefresh()) {
            orderBeans.clear();
        }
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

    /**
     * Check-group pages. Example: 12 held, load-more brings 12 with getPageNum() 12. That makes 24
     * held, paging stays open, and the success layout is shown.
     */
    public static void manageSuccessCheckGroup(Context context, Response<QueryMsg<List<GroupChecklListBean>>> response, MySmartRefreshLayout smartLayout, StatusLayoutManager listCallback, List<GroupChecklListBean> orderBeans) {
        List<GroupChecklListBean> list = response.body().getData();
        if (smartLayout.getIsRefresh()) {
            orderBeans.clear();
        }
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

    /**
     * Canceled-order pages. A refresh that returns an empty list clears what was shown before and
     * switches to the empty layout.
     */
    public static void manageSuccessCanceled(Context context, Response<QueryMsg<List<CanceledOrderListBean>>> response, MySmartRefreshLayout smartLayout, StatusLayoutManager listCallback, List<CanceledOrderListBean> orderBeans) {
        List<CanceledOrderListBean> list = response.body().getData();
        if (smartLayout.getIsRefresh()) {
            orderBeans.clear();
        }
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

    /**
     * Freight pages. Every page goes through the same steps in the same order, and
     * closeHeaderOrFooter is reached on every path, including a null page.
     */
    public static void manageSuccessFreight(Context context, Response<QueryMsg<List<FreightListBean>>> response, MySmartRefreshLayout smartLayout, StatusLayoutManager listCallback, List<FreightListBean> orderBeans) {
        List<FreightListBean> list = response.body().getData();
        if (smartLayout.getIsRefresh()) {
            orderBeans.clear();
        }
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

    /**
     * Route pages. The page is appended as received, with no filtering or de-duplication, so the
     * same route sent twice appears twice.
     */
    public static void manageSuccessRoute(Context context, Response<QueryMsg<List<RouteBean>>> response, MySmartRefreshLayout smartLayout, StatusLayoutManager listCallback, List<RouteBean> orderBeans) {
        List<RouteBean> list = response.body().getData();
        if (smartLayout.getIsRefresh()) {
            orderBeans.clear();
        }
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

    /**
     * MateralListBean pages. A short page flags no more data, and its items are still appended in
     * the same call.
     */
    public static void manageSuccessMateral(Context context, Response<QueryMsg<List<MateralListBean>>> response, MySmartRefreshLayout smartLayout, StatusLayoutManager listCallback, List<MateralListBean> orderBeans) {
        List<MateralListBean> list = response.body().getData();
        if (smartLayout.getIsRefresh()) {
            orderBeans.clear();
        }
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

    /**
     * PayBillBean pages. A separate method is needed because a Response typed on one element class
     * cannot be passed where another element class is declared.
     */
    public static void manageSuccessPayBill(Context context, Response<QueryMsg<List<PayBillBean>>> response, MySmartRefreshLayout smartLayout, StatusLayoutManager listCallback, List<PayBillBean> orderBeans) {
        List<PayBillBean> list = response.body().getData();
        if (smartLayout.getIsRefresh()) {
            orderBeans.clear();
        }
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

    /**
     * PayBillBean2 pages, with the same steps as manageSuccessPayBill for the other bill type.
     * Example: refresh with 0 items gives the empty layout and flags no more data.
     */
    public static void manageSuccessPayBill2(Context context, Response<QueryMsg<List<PayBillBean2>>> response, MySmartRefreshLayout smartLayout, StatusLayoutManager listCallback, List<PayBillBean2> orderBeans) {
        List<PayBillBean2> list = response.body().getData();
        if (smartLayout.getIsRefresh()) {
            orderBeans.clear();
        }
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

    /**
     * User pages. A load-more page is added after the existing entries, so the server's page order
     * is kept at the end of the list.
     */
    public static void manageSuccessUser(Context context, Response<QueryMsg<List<UserListBean>>> response, MySmartRefreshLayout smartLayout, StatusLayoutManager listCallback, List<UserListBean> orderBeans) {
        List<UserListBean> list = response.body().getData();
        if (smartLayout.getIsRefresh()) {
            orderBeans.clear();
        }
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

    /**
     * AccBookListBean pages. Example with getPageNum() 15: pages of 15, 15 and 4 leave 34 entries,
     * and the third page flags no more data.
     */
    public static void manageSuccessBook(Context context, Response<QueryMsg<List<AccBookListBean>>> response,
                                   MySmartRefreshLayout smartLayout, StatusLayoutManager listCallback, List<AccBookListBean> orderBeans) {
        List<AccBookListBean> list = response.body().getData();

        if (smartLayout.getIsRefresh()) {
            orderBeans.clear();
        }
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

    /**
     * Unlike manageSuccess, the SelfHashMap rows come straight from getData(), with no ListInfo
     * around them. The merge and layout steps are the same.
     */
    public static void manageSuccessMap(Context context, Response<QueryMsg<List<SelfHashMap<String, Object>>>> response, MySmartRefreshLayout smartLayout, StatusLayoutManager listCallback, List<SelfHashMap<String, Object>> orderBeans) {
        List<SelfHashMap<String, Object>> list = response.body().getData();
        if (smartLayout.getIsRefresh()) {
            orderBeans.clear();
        }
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
