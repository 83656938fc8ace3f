/*
 * Receives the storage permission result. When the permission is granted, it opens the system
 * image picker on external media with request code 11113, whose result returns to the activity's
 * onActivityResult. When it is denied, a short toast is shown instead.
 */
package scan.support.qrcode.lib.permission;

import android.content.Intent;
import android.provider.MediaStore;
import android.widget.Toast;

import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

import app.bdt.com.camera.CaptureActivity;

/**
 * 读取存储权限的申请结果：获准后打开系统相册选二维码图片（请求码 11113），被拒时提示。
 */
public class PermissionCallback implements PermissionListener {

    private final CaptureActivity activity;

    public PermissionCallback(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(int requestCode, List<String> grantPermissions) {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 11113);
    }

    @Override
    public void onFailed(int requestCode, List<String> deniedPermissions) {
        Toast.makeText(activity, "没有读取存储的权限，无法从相册选择图片", Toast.LENGTH_SHORT).show();
    }
}
