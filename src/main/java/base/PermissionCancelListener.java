/*
 * Click handler for the Close button of the permission help dialog: while the activity still lacks
 * permission it requests the denied list again and stores the result, then always dismisses the
 * dialog.
 */
package base;

import android.content.DialogInterface;

import com.bralador.logistics.common.util.PermissionsUtils;

import java.util.ArrayList;

/**
 * 权限取消监听器处理
 */

public class PermissionCancelListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;
    public final ArrayList permissions;

    public PermissionCancelListener(BaseActivity activity, ArrayList permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (!activity.permissionsGranted) {
            activity.permissionsGranted = PermissionsUtils.requestPermission(activity, permissions);
        }
        dialogInterface.dismiss();
    }
}
