/*
 * Bridges a route list request into an RxJava stream through the emitter handed in by the caller.
 * On success each route becomes a ListItem labelled with its route name and carrying the route
 * itself. The list is emitted as one JSON string and the stream completes. On error or failure the
 * stream ends with an Exception carrying the message.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.CreatPlanActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.newbean.RouteBean;
import ui.dialog.list.ListItem;

import java.util.ArrayList;
import java.util.List;

public class RouteListCallback extends PortLoadCallback<QueryMsg<List<RouteBean>>>{
    public final io.reactivex.ObservableEmitter emitter;

    public RouteListCallback(CreatPlanActivity.RouteOnSubscribe callback, Context context, boolean isLoading, io.reactivex.ObservableEmitter emitter) {
        super(context, isLoading);
        this.emitter = emitter;
    }

    @Override
    public void onError(String msg) {
        emitter.onError(new Exception(msg));
    }

    @Override
    public void onFail(int errorNo, String msg) {
        emitter.onError(new Exception(msg));
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<QueryMsg<List<RouteBean>>> response, String msg) {
        List<RouteBean> routeBeanList=response.body().getData();
        List<ListItem> datas=new ArrayList<>();
        for (RouteBean tmp : routeBeanList)
            datas.add(new ListItem(tmp.getRouteName(),tmp));
        // One onNext followed by onComplete, so subscribers see exactly one value per request.
        emitter.onNext(Convert.toJson(datas));
        emitter.onComplete();
    }
}
