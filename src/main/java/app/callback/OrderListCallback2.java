/*
 * Loads a page of orders for OrderListActivity and labels the selected tab with a count. On
 * success, ReturnUtil.manageSuccessOrder receives the response along with the refresh layout,
 * status layout and order list. The selected tab's int tag then picks a fixed title, and the tab's
 * custom view shows that title with the response total in parentheses. Errors and failures close
 * the refresh header or footer and show the error layout.
 */
package app.callback;

import android.content.Context;
import android.widget.TextView;

import com.bralador.logistics.R;
import com.bralador.logistics.activity.OrderListActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.newbean.OrderListBean;
import com.bralador.logistics.util.ReturnUtil;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.model.Response;

import java.util.List;

public class OrderListCallback2 extends PortLoadCallback<QueryMsg<List<OrderListBean>>> {


    public final OrderListActivity activity;

    public OrderListCallback2(OrderListActivity activity, Context context, boolean isDialog) {
        super(context, isDialog);
        this.activity = activity;
    }

    @Override
    public void onError(String errorMsg) {
        // The header or footer is closed first so the pull indicator stops before the error layout
        // replaces the list.
        activity.mRefreshLayout.closeHeaderOrFooter();
        activity.statusLayout.showErrorLayout();
    }

    @Override
    public void onFail(int failCode, String errorMsg) {
        activity.mRefreshLayout.closeHeaderOrFooter();
        activity.statusLayout.showErrorLayout();
    }

    @Override
    public void onSuccess(Response<QueryMsg<List<OrderListBean>>> response, String SuccessMsg) {

        // total is read from the response body, so the label shows the server's count, not the
        // size of orderList.
        int total = response.body().total;
        ReturnUtil.manageSuccessOrder(activity, response, activity.mRefreshLayout, activity.statusLayout, activity.orderList);

        // label the selected tab with the title of its state and the total count
        int state = (int) activity.tabLayout.getTabAt(activity.tabLayout.getSelectedTabPosition()).getTag();
        String title = "";
        // Tags 5 and any other unlisted value match no case and keep the empty title, so the label
        // reads only the count, for example "(12)".
        switch (state) {
            case 0:
                title = "接单";
                break;
            case 1:
                title = "装货";
                break;
            case 2:
                title = "卸货";
                break;
            case 3:
                title = "签收";
                break;
            case 4:
                title = "待结算";
                break;
            case 6:
                title = "已完成";
                break;
            case -10:
                title = "运单信息";
                break;
            case -2:
                title = "异常";
                break;

        }
        // The tab at the selected position must have a custom view containing R.id.tv_title_tab.
        // For state 1 and total 12, the label becomes the state-1 title followed by "(12)".
        TextView viewById = activity.tabLayout.getTabAt(activity.tabLayout.getSelectedTabPosition()).getCustomView().findViewById(R.id.tv_title_tab);
        viewById.setText(title+"("+total+")");
    }
}
