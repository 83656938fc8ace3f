/*
 * Small helpers for opening screens, posting events, checking search boxes and setting up POST
 * requests. Each group has one implementation, and the other methods with the same parameters only
 * delegate to it.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.text.TextUtils;

import com.bralador.logistics.common.enpty.eventbusBean.EventMsg;
import com.bralador.logistics.common.view.SearchLayout;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import org.greenrobot.eventbus.EventBus;

/**
 * 界面跳转、事件发送、搜索框判空、请求创建的公共方法
 * （同名方法为各调用处使用的别名，只有一个实现）
 */
public class ActivityUtil {

    /**
     * 取得 context 所属的 Activity（可能被主题等 ContextWrapper 包裹），没有时返回 null
     */
    public static Activity findActivity(Context context) {
        // Unwraps nested ContextWrapper layers until it reaches an Activity. An Application
        // context ends the loop with null, because its base context is not a ContextWrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 发送事件
     *
     * @param code 事件码
     * @param bus  事件总线
     */
    public static void post(int code, EventBus bus) {
        // Wraps the code in a new EventMsg; for example, AccountBookListActivity reloads when it
        // receives code 910.
        bus.post(new EventMsg(code));
    }

    public static void postEvent(int code, EventBus bus) {
        post(code, bus);
    }

    /**
     * 打开界面
     */
    public static void start(Activity activity, Class<? extends Activity> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    public static void startActivity(Activity activity, Class<? extends Activity> cls) {
        start(activity, cls);
    }

    /**
     * 打开界面并传入一个参数
     */
    public static void start(Activity activity, Class<?> cls, String key, String value) {
        // The single extra is stored as a String under key, and the opened screen reads it back
        // with the same key.
        Intent intent = new Intent(activity, cls);
        intent.putExtra(key, value);
        activity.startActivity(intent);
    }

    public static void startActivity(Activity activity, Class<?> cls, String key, String value) {
        start(activity, cls, key, value);
    }

    public static void startWithExtra(Activity activity, Class<?> cls, String key, String value) {
        start(activity, cls, key, value);
    }

    public static void startActivityWithExtra(Activity activity, Class<?> cls, String key, String value) {
        start(activity, cls, key, value);
    }

    /**
     * 搜索框内容是否为空
     */
    public static boolean isSearchEmpty(SearchLayout searchLayout) {
        // The text is trimmed before the check, so a box holding only spaces counts as empty.
        return TextUtils.isEmpty(searchLayout.getEtSearch().getText().toString().trim());
    }

    public static boolean isEmpty(SearchLayout searchLayout) {
        return isSearchEmpty(searchLayout);
    }

    public static boolean isNull(SearchLayout searchLayout) {
        return isSearchEmpty(searchLayout);
    }

    /**
     * 放入参数并创建POST请求，调用处再 .params(params).execute(callback)
     */
    public static PostRequest putAndPost(HttpParams params, String key, String value, boolean[] isReplace, String url) {
        // Only puts the parameter into params, passing isReplace through unchanged. The returned
        // request carries just the URL, so the caller must still attach params before executing
        // it.
        params.put(key, value, isReplace);
        return new PostRequest(url);
    }

    public static PostRequest putParamAndCreatePost(HttpParams params, String key, String value, boolean[] isReplace, String url) {
        return putAndPost(params, key, value, isReplace, url);
    }

    public static PostRequest putParamAndCreateRequest(HttpParams params, String key, String value, boolean[] isReplace, String url) {
        return putAndPost(params, key, value, isReplace, url);
    }

    public static PostRequest createPostRequest(HttpParams params, String key, String value, boolean[] isReplace, String url) {
        return putAndPost(params, key, value, isReplace, url);
    }

    /**
     * 以给定文字开始拼接
     */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /**
     * Only calls newBuilder.
     */
    public static StringBuilder newStringBuilder(String text) {
        return newBuilder(text);
    }
}
