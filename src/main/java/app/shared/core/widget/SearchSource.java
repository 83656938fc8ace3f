/*
 * Runs one route-name search each time it is subscribed: a GET request with routeName set to the
 * query, start 0 and length 20. On success with data, each route becomes a ListItem holding its
 * name and its own JSON, and the whole list is emitted once as JSON before the stream completes.
 * With no data, a failure or an error it completes without emitting, so a subscriber gets either
 * one value or none.
 */
package app.shared.core.widget;

import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.newbean.RouteBean;
import com.bralador.logistics.view.EdittextAssociaView;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

import ui.dialog.list.ListItem;

/**
 * 按输入的线路名称查询已有线路，把联想结果（List<ListItem> 的 json，tag 为线路 json）交给输入框
 */
public class SearchSource implements io.reactivex.ObservableOnSubscribe<String> {
    //联想最多显示条数
    public static final int LENGTH = 20;

    public final EdittextAssociaView view;
    public final String query;

    public SearchSource(EdittextAssociaView view, String query) {
        this.view = view;
        this.query = query;
    }

    @Override
    public void subscribe(final io.reactivex.ObservableEmitter<String> emitter) {
        HttpParams params = new HttpParams();
        params.put("routeName", query);
        params.put("start", 0);
        params.put("length", LENGTH);
        GetRequest request = new GetRequest<>("https://api.example/app/v1/route/list");
        request.params(params).execute(new PortLoadCallback<QueryMsg<List<RouteBean>>>(view.getContext(), false) {
            @Override
            public void onSuccess(Response<QueryMsg<List<RouteBean>>> response, String msg) {
                List<RouteBean> routes = response.body().getData();
                // A null or empty result list is not emitted.
                if (routes != null && routes.size() > 0) {
                    List<ListItem> items = new ArrayList<>();
                    for (RouteBean route : routes) {
                        // The route's JSON goes into the item's tag, where PopupSelectListener
                        // reads it back as a string.
                        items.add(new ListItem(route.getRouteName(), Convert.toJson(route)));
                    }
                    emitter.onNext(Convert.toJson(items));
                }
                emitter.onComplete();
            }

            //联想查询失败时不提示
            @Override
            public void onFail(int code, String msg) {
                emitter.onComplete();
            }

            @Override
            public void onError(String msg) {
                emitter.onComplete();
            }
        });
    }
}
