/*
 * Fills the department or role picker on CreatUserActivity from an options list, with the key
 * given at construction choosing which one. Each entry's val becomes an item label with the entry
 * map attached, and an entry whose key matches the picker's current aheadKey is marked selected.
 * The finished list goes to the picker through setListBottomData.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.CreatUserActivity;
import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;
import ui.dialog.list.ListItem;

import java.util.List;

public class UserOptionsCallback extends PortLoadCallback<QueryMsg<List<SelfHashMap<String, Object>>>> {

    public final CreatUserActivity activity;
    public final String key;

    public UserOptionsCallback(CreatUserActivity activity, Context context, boolean showProgress, String key) {
        super(context, showProgress);
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void onSuccess(Response<QueryMsg<List<SelfHashMap<String, Object>>>> response, String tag) {
        List<SelfHashMap<String, Object>> dataList = response.body().data;
        // A null or empty response returns without clearing the existing items, so the picker
        // keeps its previous options.
        if (dataList != null && dataList.size() > 0) {
            // Keys other than groupId and roleId match no case and change nothing.
            switch (key) {//根据key分类
                case "groupId":
                    // The items are cleared first, so a repeated load rebuilds the list instead of
                    // appending to it.
                    activity.departmentItems.clear();
                    // For example, with aheadKey 4 and entries whose key values are 3, 4 and 5,
                    // only the entry with key 4 is added as selected; an aheadKey of -1 marks
                    // none.
                    for(SelfHashMap<String, Object> map :dataList){
                        //匹配已选到的item 设置选中
                        if(activity.tvcDepartmentUser.getAheadKey() != -1 &&
                                map.getInteger("key").intValue()==activity.tvcDepartmentUser.getAheadKey()){
                            activity.departmentItems.add(new ListItem(map.getAllString("val"), true ,map));
                        }else{
                            activity.departmentItems.add(new ListItem(map.getAllString("val"),map));
                        }
                    }
                    activity.tvcDepartmentUser.setListBottomData(activity.departmentItems);
                    break;
                case "roleId":
                    //角色
                    activity.roleItems.clear();
                    // Roles follow the same clear, rebuild and select steps against tvcRoleUser.
                    for(SelfHashMap<String, Object> map :dataList){
                        //匹配已选到的item 设置选中
                        if(activity.tvcRoleUser.getAheadKey() != -1 &&
                                map.getInteger("key").intValue()==activity.tvcRoleUser.getAheadKey()){
                            activity.roleItems.add(new ListItem(map.getAllString("val"), true ,map));
                        }else{
                            activity.roleItems.add(new ListItem(map.getAllString("val"),map));
                        }
                    }
                    activity.tvcRoleUser.setListBottomData(activity.roleItems);
                    break;
            }
        }
    }

    @Override
    public void onError(String tag) {
        super.onError(tag);
    }

    @Override
    public void onFail(int code, String tag) {
        super.onFail(code, tag);
    }
}
