/*
 * Wraps one SharedPreferences file. The token and key are stored as plain strings, the user,
 * group, role and menu list as Gson JSON, and vibration as a boolean. Object getters return new
 * empty objects instead of null. One static instance is shared per application context.
 * clearUserInfo removes every login-related key in a single edit.
 */
package com.bralador.logistics.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bralador.logistics.common.enpty.WorkIconBean;
import com.bralador.logistics.common.https.user.SysGroup;
import com.bralador.logistics.common.https.user.SysRole;
import com.bralador.logistics.common.https.user.SysUser;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 本地存储（SharedPreferences）：登录token、用户、公司、角色、菜单权限等
 */
public class PreManager {
    public static final String PREFERENCE_NAME = "bdt_logistics";
    public static final String ACCESS_TOKEN = "access_token";
    public static final String SYS_USER = "sys_user";
    public static final String SYS_GROUP = "sys_group";
    public static final String SYS_ROLE = "sys_role";
    public static final String WORKING_DATA = "working_data";
    public static final String IS_OPEN_VIBRATOR = "is_open_vibrator";
    public static final String NEXT_SECRET = "next_secret";

    public static PreManager preManager;
    public SharedPreferences sp;
    public Context context;
    public Gson gson = new Gson();

    public PreManager(Context context) {
        // Keeping the application context means the long-lived static instance holds no activity.
        this.context = context.getApplicationContext();
        sp = this.context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    //每个应用进程（Application）一个实例
    public static synchronized PreManager instance(Context context) {
        // A cached instance is reused only while its application context is the same one.
        // Otherwise a new instance is built for the new context.
        if (preManager == null || preManager.context != context.getApplicationContext()) {
            preManager = new PreManager(context);
        }
        return preManager;
    }

    //登录token，未登录为空串
    public String getAccess_token() {
        return sp.getString(ACCESS_TOKEN, "");
    }

    public void setAccess_token(String token) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following get already sees the new token.
        sp.edit().putString(ACCESS_TOKEN, token).apply();
    }

    //当前用户，未登录为空对象
    public SysUser getSysUser() {
        SysUser user = fromJson(SYS_USER, SysUser.class);
        // A user that was never stored, or has been cleared, comes back as a new SysUser, so
        // callers need no null check.
        return user == null ? new SysUser() : user;
    }

    public void setSysUser(SysUser user) {
        sp.edit().putString(SYS_USER, gson.toJson(user)).apply();
    }

    //当前公司
    public SysGroup getSysGroup() {
        SysGroup group = fromJson(SYS_GROUP, SysGroup.class);
        return group == null ? new SysGroup() : group;
    }

    public void setSysGroup(SysGroup group) {
        sp.edit().putString(SYS_GROUP, gson.toJson(group)).apply();
    }

    //当前角色
    public SysRole getSysRole() {
        SysRole role = fromJson(SYS_ROLE, SysRole.class);
        return role == null ? new SysRole() : role;
    }

    public void setSysRole(SysRole role) {
        sp.edit().putString(SYS_ROLE, gson.toJson(role)).apply();
    }

    //保存服务器返回的工作菜单（菜单ID即权限）
    public void setWorkingData(List<WorkIconBean> list) {
        sp.edit().putString(WORKING_DATA, gson.toJson(list)).apply();
    }

    //是否有该菜单（权限）
    public boolean getHaveWorkingId(int menuId) {
        String json = sp.getString(WORKING_DATA, "");
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        // The whole stored list is parsed on every check. TypeToken keeps the element type, so the
        // items come back as WorkIconBean.
        List<WorkIconBean> list = gson.fromJson(json, new TypeToken<List<WorkIconBean>>() {
        }.getType());
        if (list != null) {
            for (WorkIconBean bean : list) {
                // Null entries are skipped, and the first matching menu ID returns true.
                if (bean != null && bean.getMenuId() == menuId) {
                    return true;
                }
            }
        }
        return false;
    }

    //点击时是否振动
    public boolean getIsOpenVibrator() {
        return sp.getBoolean(IS_OPEN_VIBRATOR, false);
    }

    //请求参数加密密钥，没有时为空串
    public String getNextSecret() {
        return sp.getString(NEXT_SECRET, "");
    }

    //退出登录：清除用户信息
    public void clearUserInfo() {
        // All of these keys go in one edit. The vibration flag is left as it is.
        sp.edit().remove(ACCESS_TOKEN).remove(SYS_USER).remove(SYS_GROUP).remove(SYS_ROLE)
                .remove(WORKING_DATA).remove(NEXT_SECRET).apply();
    }

    public <T> T fromJson(String key, Class<T> cls) {
        String json = sp.getString(key, "");
        if (TextUtils.isEmpty(json)) {
            // A missing or empty value returns null without calling Gson.
            return null;
        }
        return gson.fromJson(json, cls);
    }
}
