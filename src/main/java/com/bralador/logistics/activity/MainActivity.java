/*
 * Hosts the three bottom-bar tabs as fragments in one container. Each fragment is created the
 * first time its tab is chosen; after that, only its visibility changes. During setup it binds the
 * push service, requests storage, background-location and camera permissions, checks for an app
 * update, uploads crash data and fetches the work menu into the shared preference manager.
 * EventBus messages reload the menu or restart the activity stack at most once per second. Token
 * messages clear the stored user and open the login screen. Back presses first return to the home
 * tab, then require two presses to exit.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.bralador.logistics.R;
import com.bralador.logistics.common.enpty.WorkIconBean;
import com.bralador.logistics.common.enpty.eventbusBean.EventMsg;
import com.bralador.logistics.common.enpty.eventbusBean.TokenEventBus;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.util.ActivitySet;
import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.common.util.CrashUtils;
import com.bralador.logistics.common.util.PermissionsUtils;
import com.bralador.logistics.common.util.ToastUtil;
import com.bralador.logistics.fragment.FaceHomeFragment2;
import com.bralador.logistics.fragment.FaceMineFragment;
import com.bralador.logistics.fragment.FaceWorkingFragment;
import com.bralador.logistics.message.push.PushService;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import base.BaseActivity;
import callback.LazyLoadable;
import app.update.AppUpdateManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    @BindView(R.id.frame_layout)
    public FrameLayout frameLayout;
    @BindView(R.id.rg_bottom_bar)
    public RadioGroup bottomBarGg;

    /**
     * Fragments keyed by the radio button id of their tab. showFragment fills it on first use, so
     * each tab keeps one fragment instance while this activity lives.
     */
    public HashMap<Integer, Fragment> fragmentMap = new HashMap<>();
    public FragmentManager fragmentManager;
    /**
     * Id of the tab last chosen through the radio group; it starts at 0. initListeners shows home
     * without setting it, so the first check of the home tab calls showFragment once more, which
     * only re-shows the cached fragment.
     */
    public int currentTabId;
    public Fragment currentFragment;
    /**
     * Set by the connection callbacks below; onDestroy unbinds only while it is true.
     */
    public boolean serviceBound = false;
    /**
     * Two-press exit flag. The first back press on the home tab sets it, and a helper thread
     * clears it three seconds later.
     */
    public boolean backPressedOnce = false;
    /**
     * Time in milliseconds of the last restart triggered by event 2018, used to drop repeats that
     * arrive within one second.
     */
    public long lastRestartTime = 0;


    /**
     * Finds or creates the fragment for tabId, makes it current, asks it to lazy-load, then
     * commits one transaction. Example: the first choice of tab_table creates FaceWorkingFragment,
     * hides every fragment the manager holds and adds the new one to frame_layout. A later return
     * to tab_home finds that fragment already added, shows it and hides the rest of the map.
     */
    public final void showFragment(int tabId) {
        Fragment fragment = fragmentMap.get(tabId);
        if (fragment == null) {
            if (tabId == R.id.tab_home) {
                fragment = new FaceHomeFragment2();
            } else if (tabId == R.id.tab_table) {
                fragment = new FaceWorkingFragment();
            } else if (tabId == R.id.tab_person) {
                fragment = new FaceMineFragment();
            }
            fragmentMap.put(tabId, fragment);
        }
        currentFragment = fragment;
        // Runs on every switch to this tab, not just on creation, so the fragment's own lazyLoad
        // decides whether to fetch again.
        if (currentFragment instanceof LazyLoadable) {
            ((LazyLoadable) currentFragment).lazyLoad();
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        //当前Fragment已添加过时，只切换各Fragment的显示与隐藏
        if (fragmentManager.getFragments() != null
                && fragmentManager.getFragments().contains(currentFragment)) {
            // Walks the cache rather than the manager, so fragments added to the manager by other
            // code are not hidden on this path.
            for (Fragment f : fragmentMap.values()) {
                if (f.equals(currentFragment)) {
                    transaction.show(f);
                } else {
                    transaction.hide(f);
                }
            }
            transaction.commit();
        } else {
            //判断空指针
            if (fragmentManager.getFragments() != null) {
                for (Fragment f : fragmentManager.getFragments()) {
                    if (!currentFragment.equals(f)) {
                        transaction.hide(f);
                    }
                }
            }
            // No tag is given because fragments are found through fragmentMap, not by tag.
            transaction.add(R.id.frame_layout, currentFragment, null);
            transaction.show(currentFragment);
            transaction.commit();
        }
    }

    /**
     * Records only whether the push service is bound; the binder itself is not kept.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            serviceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            serviceBound = false;
        }
    };

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    /**
     * bindService with BIND_AUTO_CREATE creates the push service if needed, and serviceBound
     * changes only when the connection callback fires. The update check answers asynchronously;
     * when it reports an update, the storage permissions are requested again with the flag set to
     * true.
     */
    @Override
    public void initViews() {
        //启动 绑定 服务
        bindService(new Intent(MainActivity.this, PushService.class), serviceConnection, BIND_AUTO_CREATE);
        //权限请求
        ArrayList<String> permList = new ArrayList<>();
        permList.add(PermissionsUtils.READ_EXTERNAL_STORAGE);
        permList.add(PermissionsUtils.WRITE_EXTERNAL_STORAGE);
        permList.add(PermissionsUtils.ACCESS_BACKGROUND_LOCATION);
        permList.add(PermissionsUtils.CAMERA);
        requestPermissions(permList, false);
        //版本检测
        AppUpdateManager.getInstance(MainActivity.this).getVersionCode(new AppUpdateManager.UpdateCallback() {
            @Override
            public void onResult(boolean update) {
                if (update) {
                    //升级
                    ArrayList<String> permList = new ArrayList<>();
                    permList.add(PermissionsUtils.READ_EXTERNAL_STORAGE);
                    permList.add(PermissionsUtils.WRITE_EXTERNAL_STORAGE);
                    MainActivity.this.requestPermissions(permList, true);
                }
            }
        });
        CrashUtils.upload(MainActivity.this);
        //加载工作列表
        loadMenu();
    }

    /**
     * fragmentManager must be assigned before showFragment runs, because showFragment begins its
     * transaction on it.
     */
    @Override
    public void initListeners() {
        //创建FragmentManager对象体，用来管理Fragment。
        fragmentManager = getSupportFragmentManager();
        //默认显示Fragment
        showFragment(R.id.tab_home);
        // Writes the app version into the shared Constant holder for other code to read.
        Constant.appVersion = "1.4.0";
        setupStatusBar();
    }

    @Override
    public void initData() {
        // Re-checking the tab already shown is ignored. currentTabId changes only after
        // showFragment returns. bottomBarGg.check in onBackPressed also passes through this
        // listener.
        bottomBarGg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                if (currentTabId != checkId) {
                    showFragment(checkId);
                    currentTabId = checkId;
                }
            }
        });
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    /**
     * Code 2008 first posts code 2060 to other subscribers, then reloads the menu. Code 2018
     * closes every activity in ActivitySet and starts a fresh MainActivity. Example: two 2018
     * events 400 ms apart; the second sees a difference of 400, not above 1000, and is dropped.
     * Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg eventBusData) {
        switch (eventBusData.getCode()) {
            case 2008:
                EventBus.getDefault().post(new EventMsg(2060));
                loadMenu();
                break;
            case 2018:
                // 防止多次重启
                if ((System.currentTimeMillis() - lastRestartTime) > 1000) {
                    ActivitySet.removeAllActivity();
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                    lastRestartTime = System.currentTimeMillis();
                }
                break;
        }
    }

    /**
     * currentFragment is cast to LazyLoadable, and the press is consumed without effect while that
     * fragment reports lazy load enabled. Otherwise, on any other tab the press switches to home
     * through the radio group. On home, the first press shows a toast and arms the flag, and a
     * second press within three seconds finishes through super.
     */
    @Override
    public void onBackPressed() {
        LazyLoadable lazyLoadable = (LazyLoadable) currentFragment;
        if (!lazyLoadable.isLazyLoadEnabled()) {
            int checkedId = bottomBarGg.getCheckedRadioButtonId();
            if (R.id.tab_home != checkedId) {
                bottomBarGg.check(R.id.tab_home);
                return;
            }
            if (!backPressedOnce) {
                Toast.makeText(this, "再点一次退出", Toast.LENGTH_SHORT).show();
                backPressedOnce = true;
                // After 3000 ms the thread clears the flag. An interrupt only ends the wait early,
                // because the exception is ignored and the flag is cleared anyway.
                new Thread() {
                    public void run() {
                        try {
                            Thread.sleep(3 * 1000);
                        } catch (Exception e) {
                        }
                        backPressedOnce = false;
                    }
                }.start();
            } else {
                super.onBackPressed();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbindService throws IllegalArgumentException for a connection that is not bound, hence
        // the check.
        if (serviceBound) {
            unbindService(serviceConnection);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Starts MainActivity from any activity with no extras or flags.
     */
    public static void launch(Activity mContext) {
        mContext.startActivity(new Intent(mContext, MainActivity.class));
    }

    /**
     * 加载工作菜单列表
     */
    public final void loadMenu() {
        // Asks for the menu of the stored user and group, with the group id sent as an int and
        // code 1. On success a non-null list replaces the stored working data. Null data, errors
        // and failures leave the previous list in place.
        HttpParams params = new HttpParams();
        params.put("userId", Constant.mPreManager.getSysUser().getId());
        params.put("groupId", Constant.mPreManager.getSysGroup().getId().intValue());
        params.put("code", 1);
        new GetRequest("https://logistics.example/app/v1/menu/list")
                .params(params)
                .execute(new PortLoadCallback<QueryMsg<List<WorkIconBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<QueryMsg<List<WorkIconBean>>> response, String exception) {
                        List<WorkIconBean> userInfoBeans = response.body().data;
                        if (userInfoBeans != null) {
                            Constant.mPreManager.setWorkingData(userInfoBeans);
                        }
                    }

                    @Override
                    public void onError(String message) {
                    }

                    @Override
                    public void onFail(int code, String message) {

                    }
                });
    }

    /**
     * Every code, including ones not listed, picks a toast text, then clears stored user info,
     * closes all activities and opens LoginActivity. Example: -998 shows the other-device message,
     * while an unlisted code such as 5 takes the default text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(TokenEventBus eventBus) {
        String toastMessage = "";
        switch (eventBus.getMessage()){
            case -996://需要登录
                toastMessage = "请登录后再试";
                break;
            case -998://其他设备登录
                toastMessage = "您的账号已在其他设备登录,如果不是您本人所为,请尝试重新登录.";
                break;
            case -999://登录超时
                toastMessage = "登录已超时,请重新登录";
                break;
            case -99://退出登录
                toastMessage = "退出登录成功";
                break;
            case 119://注销账号
                toastMessage = "账号已注销";
                break;
            default:
                toastMessage = "登录失效,请重新登录";
                break;
        }
        ToastUtil.ToastMessage(this, "", toastMessage, -1);
        Constant.mPreManager.clearUserInfo();
        ActivitySet.removeAllActivity();
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }
}
