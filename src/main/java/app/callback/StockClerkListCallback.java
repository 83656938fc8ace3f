/*
 * Handles a stock-clerk list response on StockClerkListActivity. onSuccess writes the response's
 * total into the selected tab's title and copies that tab's tag and the activity's listType into
 * the adapter. It then hands the response, refresh layout, status layout and data list to
 * ReturnUtil.manageSuccessCleck. Errors and failures close the refresh header or footer and show
 * the status layout's error view.
 */
package app.callback;

import android.content.Context;
import android.widget.TextView;

import com.bralador.logistics.R;
import com.bralador.logistics.activity.StockClerkListActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.newbean.StockClerkListBean;
import com.bralador.logistics.util.ReturnUtil;

import com.lzy.okgo.model.Response;

import java.util.List;

public class StockClerkListCallback extends PortLoadCallback<QueryMsg<List<StockClerkListBean>>> {

    public final StockClerkListActivity activity;

    public StockClerkListCallback(StockClerkListActivity stockClerkListActivity, Context context, boolean showProgress) {
        super(context, showProgress);
        activity = stockClerkListActivity;
    }

    @Override
    public void onSuccess(final Response<QueryMsg<List<StockClerkListBean>>> response, String tag) {
        // Only the selected tab's title is rewritten, so each tab shows the count from the last
        // load made while it was selected.
        int total=response.body().total;
        // listType 2 and 3 share the labels for tabs 0 and 3 but differ on tabs 1 and 2. For
        // example, with listType 2, tab 1 selected and a total of 12, the title becomes the
        // to-load label followed by （12). Any other listType, or a tab index outside 0 to 3,
        // leaves the titles unchanged.
        if(activity.listType==2)
        {
            if(activity.tabLayout.getSelectedTabPosition()==0){
                ((TextView) activity.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_title_tab)).setText("待入厂（"+total+")");
            }else if(activity.tabLayout.getSelectedTabPosition()==1){
                ((TextView) activity.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv_title_tab)).setText("待装货（"+total+")");
            }else if(activity.tabLayout.getSelectedTabPosition()==2){
                ((TextView) activity.tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tv_title_tab)).setText("已装货（"+total+")");
            }else if(activity.tabLayout.getSelectedTabPosition()==3){
                ((TextView) activity.tabLayout.getTabAt(3).getCustomView().findViewById(R.id.tv_title_tab)).setText("已出厂（"+total+")");
            }
        }else if(activity.listType==3 ){
            if(activity.tabLayout.getSelectedTabPosition()==0){
                ((TextView) activity.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_title_tab)).setText("待入厂（"+total+")");
            }else if(activity.tabLayout.getSelectedTabPosition()==1){
                ((TextView) activity.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv_title_tab)).setText("待卸货（"+total+")");
            }else if(activity.tabLayout.getSelectedTabPosition()==2){
                ((TextView) activity.tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tv_title_tab)).setText("已卸货（"+total+")");
            }else if(activity.tabLayout.getSelectedTabPosition()==3){
                ((TextView) activity.tabLayout.getTabAt(3).getCustomView().findViewById(R.id.tv_title_tab)).setText("已出厂（"+total+")");
            }
        }
        //刷新列表
        activity.adapter.timeType = (Integer)activity.tabLayout.getTabAt(activity.tabLayout.getSelectedTabPosition()).getTag();
        // The selected tab's tag, assigned to timeType just above, is cast to Integer, so each tab
        // must carry an Integer tag. Both adapter fields are set before the success handler
        // receives the data list.
        activity.adapter.orderType = activity.listType;

        ReturnUtil.manageSuccessCleck(activity, response, activity.mRefreshLayout, activity.statusLayout, activity.dataList);
    }

    @Override
    public void onError(String tag) {
        // The header or footer is closed before the error layout is shown.
        activity.mRefreshLayout.closeHeaderOrFooter();
        activity.statusLayout.showErrorLayout();
    }

    @Override
    public void onFail(int code, String tag) {
        activity.mRefreshLayout.closeHeaderOrFooter();
        activity.statusLayout.showErrorLayout();
    }
}
