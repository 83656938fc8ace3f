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
    public final f.a.e_2 emitter;

    public RouteListCallback(CreatPlanActivity.RouteOnSubscribe callback, Context context, boolean isLoading, f.a.e_2 emitter) {
        super(context, isLoading);
        this.emitter = emitter;
    }

    @Override
    public void onError(String msg) {
    }

    @Override
    public void onFail(int errorNo, String msg) {
    }

    @Override
    public void onSuccess(e.k.a.j.e_2<QueryMsg<List<RouteBean>>> response, String msg) {
        List<RouteBean> routeBeanList=response.a.getData();
        List<ListItem> datas=new ArrayList<>();
        for (RouteBean tmp : routeBeanList)
            datas.add(new ListItem(tmp.getRouteName(),tmp));
        emitter.onNext(Convert.toJson(datas));
        emitter.onComplete();
    }
}
