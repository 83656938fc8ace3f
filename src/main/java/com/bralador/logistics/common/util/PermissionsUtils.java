/*
 * Helper for runtime permissions. requestPermission narrows the given list to permissions this OS
 * version still grants and that are not yet held, then asks for them under REQUEST_CODE.
 * onPermissionsResult is fed from the activity's result callback. It ignores other codes, splits
 * the answers into granted and denied lists, and reports them through PremissionsCall.
 */
package com.bralador.logistics.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限请求
 */
public class PermissionsUtils {
    public static final String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String ACCESS_BACKGROUND_LOCATION = Manifest.permission.ACCESS_BACKGROUND_LOCATION;
    public static final String CAMERA = Manifest.permission.CAMERA;

    public static final int REQUEST_CODE = 1024;

    /**
     * 请求还没有的权限
     *
     * @return 已全部拥有时返回 true（不再请求），否则发起请求并返回 false
     */
    public static boolean requestPermission(Activity activity, List<String> permissions) {
        List<String> lack = new ArrayList<>();
        for (String permission : permissions) {
            // Permissions the system would never grant are skipped, so they are not counted as
            // missing. Otherwise every call would raise a request that can never succeed.
            if (isGrantable(permission)
                    && ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                lack.add(permission);
            }
        }
        if (lack.isEmpty()) {
            // True means nothing was asked and the caller can go on at once. False means the
            // answer arrives later through onPermissionsResult.
            return true;
        }
        ActivityCompat.requestPermissions(activity, lack.toArray(new String[0]), REQUEST_CODE);
        return false;
    }

    /**
     * 处理权限请求结果
     */
    public static void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults, PremissionsCall call) {
        // Results carrying any other code belong to other requests and are ignored.
        if (requestCode != REQUEST_CODE) {
            return;
        }
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        // Bounding the loop by both arrays keeps a length mismatch from throwing. An empty result
        // reaches neither list.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        if (!granted.isEmpty()) {
            // The lists are reported only when non-empty. onAllPremissionHava is then called for
            // every matching result.
            call.onSuccessPremissions(granted);
        }
        if (!denied.isEmpty()) {
            call.onErrorPremissions(denied);
        }
        // All granted needs at least one answer and no denial, so an empty result reports false.
        call.onAllPremissionHava(grantResults.length > 0 && denied.isEmpty());
    }

    /**
     * 当前系统还会授予的权限（存储读写权限在 Android 13 起不再授予，后台定位在 Android 10 起才有）
     */
    public static boolean isGrantable(String permission) {
        if (READ_EXTERNAL_STORAGE.equals(permission) || WRITE_EXTERNAL_STORAGE.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU;
        }
        if (ACCESS_BACKGROUND_LOCATION.equals(permission)) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        }
        return true;
    }

    public interface PremissionsCall {
        //是否全部授予
        void onAllPremissionHava(boolean isgranted);

        //已授予的权限
        void onSuccessPremissions(ArrayList<String> list);

        //被拒绝的权限
        void onErrorPremissions(ArrayList<String> list);
    }
}
