/*
 * Base screen for activities: onCreate loads a shared shell layout with a toolbar, background
 * image and debug hint, inflates the subclass layout from getContentLayoutId into its content
 * frame, then binds views, optionally registers on EventBus and calls initListeners, initViews and
 * initData in that order. Subclasses answer four abstract questions (immersive bar, layout id,
 * toolbar, EventBus) that onCreate, onConfigurationChanged, setStatusBarTarget and onDestroy read,
 * so their answers should not change over the activity's life. Runtime permission results feed
 * permissionsGranted, and a help dialog appears on denial. Status views wrap a given view with
 * empty and error layouts whose taps come back through onErrorChildClick.
 */
package base;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bralador.logistics.common.R;
import com.bralador.logistics.common.util.ActivitySet;
import com.bralador.logistics.common.util.LogUtils;
import com.bralador.logistics.common.util.NetUtil;
import com.bralador.logistics.common.util.PermissionsUtils;
import com.bralador.logistics.common.util.ToastUtils;
import com.bralador.logistics.common.widget.CommonToolbar;

import app.util.ActivityUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.EventBus;

/**
 * activity基类
 */

public abstract class BaseActivity extends AppCompatActivity implements OnStatusChildClickListener {
    public Unbinder unbinder; //黄油刀
    /**
     * Created at the end of onCreate, so it is still null while initListeners, initViews and
     * initData run; onRequestPermissionsResult builds every help dialog from it.
     */
    public AlertDialog.Builder alertBuilder;   //权限提示对话框构建器
    public AlertDialog alertDialog;              //权限提示对话框
    public StatusLayoutManager statusLayout; //用户界面
    /**
     * Set from the result of PermissionsUtils.requestPermission, from the permission-result
     * callback or by PermissionCancelListener; the denial dialog is built only while it is false.
     */
    public boolean permissionsGranted = false;   //权限授予
    public CommonToolbar toolbar;
    public ImageView backgroundImage;
    public LayoutInflater inflater;

    /**
     * Chooses the picture showStatusView puts in the empty layout: NORMAL_STATUS gets the no-data
     * icon, STATUS_SEARCH_ENPTY the empty-search icon.
     */
    public enum StatusType {
        NORMAL_STATUS,
        STATUS_SEARCH_ENPTY;
    }


    //onCreate（）方法在初始化时使用
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); //调用父类的onCreate方法
        setContentView(R.layout.activity_base_toobar_layout); //设置内容布局
        ActionBar actionBar = getSupportActionBar(); //获取ActionBar(活动工具条)
        if (actionBar != null) {
            // The shared layout brings its own CommonToolbar, so the theme's action bar is hidden
            // to avoid showing two bars.
            actionBar.hide();
        }
        backgroundImage = (ImageView) findViewById(R.id.iv_img_bg); //用户界面的背景
        toolbar = (CommonToolbar) findViewById(R.id.common_toobar); // 通用的工具条
        if (!hasToolbar()) { //是否有工具条
            toolbar.setVisibility(View.GONE);
        }
        if (isImmersiveEnabled()) { //是否使用沉浸式
            ImmersionBar.with(this).init();
        }
        debugHint = (TextView) findViewById(R.id.tv_debug_hint);
        debugHint.setVisibility(View.GONE);

        FrameLayout contentView = (FrameLayout) findViewById(R.id.view_content);
        inflater = LayoutInflater.from(this);
        // The subclass layout is attached under the content frame here, so it exists before
        // ButterKnife.bind below looks up its views.
        inflater.inflate(getContentLayoutId(), contentView); //填充内容视图
        if (usesEventBus()) {  //是否使用EventBus总线
            EventBus.getDefault().register(this); //注册EventBus
        }
        // Binding after inflation finds both shell and subclass views, so the init hooks that
        // follow can already use bound fields.
        unbinder = ButterKnife.bind(this); //绑定黄油刀
        initListeners(); //初始化监听器
        initViews(); //初始化视图
        initData(); //初始化数据
        // Registered here and removed again in onDestroy.
        ActivitySet.addActivity(this, getClass()); //加入界面集合
        alertBuilder = new AlertDialog.Builder(this); //权限提示对话框构建器

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding, unregistering and cancelling OkGo requests tagged with this activity keep
        // callbacks from reaching a destroyed screen; the EventBus check must give the same answer
        // as in onCreate.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (usesEventBus()) {
            EventBus.getDefault().unregister(this);  //注销EventBus
        }
        //清空所有的请求
        OkGo.getInstance().cancelTag(this);
        ActivitySet.removeActivity(this); //从界面集合中移除
    }


    //沉浸式标题
    public abstract boolean isImmersiveEnabled();

    /**
     * 自定继承的Activity必须返回视图布局
     */
    public abstract int getContentLayoutId();

    //初始化监听器
    public void initListeners() {
    }

    //初始化数据
    public void initData() {
    }

    //初始化视图
    public abstract void initViews();

    //工具条设置
    public abstract boolean hasToolbar();

    /**
     * Looked up and hidden in onCreate; nothing in this class shows it again.
     */
    public TextView debugHint;

    //判断是否使用EventBus
    public abstract boolean usesEventBus();

    @Override
    public void onConfigurationChanged(Configuration newConfig) {  //设置修改配置
        super.onConfigurationChanged(newConfig);
        if (isImmersiveEnabled()) { //是否使用沉浸式
            // ImmersionBar is set up again after a configuration change such as rotation, but only
            // when isImmersiveEnabled is true.
            ImmersionBar.with(this).init();
        }
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Pins fontScale to 1.0 on every lookup, so the user's system font-size setting does not
        // enlarge or shrink this app's text; the check skips the update when the scale is already
        // 1.0.
        if (resources != null && resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {  //获取点击事件
        // Only ACTION_DOWN is checked, so the keyboard is hidden at most once per gesture; the
        // event is still passed to super, so the touch reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideInput(view, ev)) {
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    //判断是否需要隐藏虚拟键盘
    private boolean isShouldHideInput(View view, MotionEvent ev) {
        // True only when the focused view is an EditText and the touch lies outside its rectangle
        // in the window; the bounds are strict, so a touch on the exact edge counts as outside.
        // Example: an EditText at (20,100) sized 200x50 accepts x between 20 and 220 and y between
        // 100 and 150, exclusive; a tap at (250,120) returns true and the keyboard closes, while a
        // tap at (100,120) returns false.
        if (view != null && (view instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location 位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            if (ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        // Focus on a non-EditText view, or no focus at all, never hides the keyboard.
        return false;
    }




    /**
     * With a toolbar, the status bar is laid out against it; without one, no title view is passed.
     */
    public void setupStatusBar() {
        if (hasToolbar()) {
            setStatusBarTarget(toolbar);
        } else {
            setStatusBarTarget(null);
        }
    }

    public void setStatusBarTarget(View target) {
        // Nothing changes unless the subclass opted in to immersive mode; the log line records the
        // skip.
        if (!isImmersiveEnabled()) {
            LogUtils.d("状态栏未设置更改属性");
            return;
        }
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true, 0f);
        //自定义颜色
        immersionBar.flymeOSStatusBarFontColor(R.color.gray_999999);
        if (target != null) {
            // titleBar lets ImmersionBar shift the given view so it is not drawn under the status
            // bar.
            immersionBar.titleBar(target);
        }
        immersionBar.keyboardEnable(true);
        immersionBar.init();
    }

    //请求权限
    public void requestPermissions(List<String> permissions, boolean requestAndCheck) {
        // With requestAndCheck, the flag takes the answer from PermissionsUtils; without it, the
        // flag is set true right after the request whatever the user later answers, so the help
        // dialog will not be built.
        if (requestAndCheck) {
            permissionsGranted = PermissionsUtils.requestPermission(this, permissions);
        } else {
            PermissionsUtils.requestPermission(this, permissions);
            permissionsGranted = true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionsUtils sorts the results and calls back: a full grant sets the flag, and a
        // denial while the flag is still false builds a non-cancelable help dialog whose Close
        // button re-requests the denied list and whose Settings button goes to
        // PermissionSettingsListener.
        PermissionsUtils.onPermissionsResult(requestCode, permissions, grantResults, new PermissionsUtils.PremissionsCall() {
            @Override
            public void onAllPremissionHava(boolean isgranted) {
                if (isgranted) {
                    permissionsGranted = true;
                }

            }

            @Override
            public void onSuccessPremissions(ArrayList<String> list) {

            }

            @Override
            public void onErrorPremissions(final ArrayList<String> list) {
                if (!permissionsGranted) {
                    alertDialog = alertBuilder
                            .setMessage("当前应用缺少必要权限。\n请点击“设置”-“权限”-“打开所需权限”")
                            .setTitle("帮助").setCancelable(false)
                            .setNegativeButton("关闭", new PermissionCancelListener(BaseActivity.this, list))
                            .setPositiveButton("设置", new PermissionSettingsListener(BaseActivity.this))
                            .create();
                    if (!alertDialog.isShowing()) {
                        alertDialog.show();
                    }
                }
            }
        });
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        ActivityUtil.postEvent(2018, EventBus.getDefault());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        LogUtils.e("系统资源回收，状态保存");
        super.onSaveInstanceState(outState);
    }


    public void showStatusView(StatusType statusType, View view) {
        // A new empty view is inflated with no parent on each call; a null statusType matches
        // neither branch and keeps the layout's default icon.
        View noDataView = inflater.inflate(R.layout.status_order_empty_layout, null);
        if (statusType == StatusType.NORMAL_STATUS) {
            ((ImageView) noDataView.findViewById(R.id.iv_status_empty_img)).setImageResource(R.mipmap.statue_no_data_icon);
        } else if (statusType == StatusType.STATUS_SEARCH_ENPTY) {
            ((ImageView) noDataView.findViewById(R.id.iv_status_empty_img)).setImageResource(R.mipmap.statue_search_empty_icon);
        }
        // The manager wraps the given view; empty and error taps are both wired to the same icon
        // id, and -1 as an ARGB int makes the default layouts opaque white. Each call replaces
        // statusLayout.
        StatusLayoutManager.Builder builder = new StatusLayoutManager.Builder(view);
        builder.setEmptyLayout(noDataView);
        builder.setErrorLayout(R.layout.status_error_layout);
        builder.setEmptyClickViewID(R.id.iv_status_empty_img).setErrorClickViewID(R.id.iv_status_empty_img);
        builder.setDefaultLayoutsBackgroundColor(-1);
        builder.setOnStatusChildClickListener(this);
        statusLayout = builder.build();
    }

    @Override
    public void onEmptyChildClick(View view) {

    }

    @Override
    public void onErrorChildClick(View view) {
        // A retry tap is forwarded to onErrorChildViewClick only when NetUtil reports a
        // connection; offline, the user gets a toast instead.
        if (NetUtil.isConnected(this)) {
            onErrorChildViewClick(view);
        } else {
            showToast("网络不可用");

        }
    }

    /**
     * Override to reload after an error tap; it is called only while online.
     */
    public void onErrorChildViewClick(View v) {
    }

    public void onCustomerChildClick(View v) {
    }

    public void showToast(String text) {
        // Null or empty text is ignored instead of showing a blank toast.
        if (!TextUtils.isEmpty(text))
            ToastUtils.showToast(this, text);
    }

}
