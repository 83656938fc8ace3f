/*
 * When a dialog button is tapped, opens this app's page in the system settings, where permissions
 * can be granted, and then closes the dialog.
 */
package base;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 权限设置监听器处理：打开本应用的设置页面
 */

public class PermissionSettingsListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;

    public PermissionSettingsListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package" Uri chooses which app's details page opens.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
        dialogInterface.dismiss();
    }
}
