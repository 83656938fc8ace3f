/*
 * Offers a dialog to take a photo, pick one from the gallery or view the current image, and turns
 * the results into local file paths. openCamera creates a target file, stores its path in the
 * static cameraPath and starts the camera with request code 1000. openAlbum starts the picker with
 * request code 100. The hosting activity gets both results: for a photo it reads cameraPath,
 * because the camera writes into that file; for the gallery it passes the returned Uri to
 * getPathFromUri. cameraPath is static and shared by every picker, so each openCamera call
 * overwrites the path stored by the one before.
 */
package app.shared.core.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.bralador.logistics.common.util.ImageGlideUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 选择图片：拍照（请求码 1000）、从相册选择（请求码 100）、查看当前图片。
 * 结果在界面的 onActivityResult 中处理：相册用 getPathFromUri(context, data.getData())，
 * 拍照读 cameraPath。
 */
public class ImagePicker {
    public static final int REQUEST_CODE_PICK = 100;    //相册选择
    public static final int REQUEST_CODE_SHOT = 1000;   //拍照

    //拍照输出的图片文件路径，打开相机时设置
    public static String cameraPath = "";

    public Activity activity;

    public ImagePicker(Activity activity) {
        this.activity = activity;
    }

    /**
     * 打开选择框：拍照、从相册选择，有当前图片时还可查看
     *
     * @param currentImagePath 当前图片（网络地址或本地路径），没有时为空
     */
    public void showPicker(final String currentImagePath) {
        // Item indexes follow the arrays: 0 opens the camera, 1 opens the album, and 2, which
        // exists only when a current image is given, opens the viewer.
        final boolean hasImage = !TextUtils.isEmpty(currentImagePath);
        String[] items = hasImage ? new String[]{"拍照", "从相册选择", "查看图片"} : new String[]{"拍照", "从相册选择"};
        new AlertDialog.Builder(activity)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            openCamera();
                        } else if (which == 1) {
                            openAlbum();
                        } else {
                            viewImage(currentImagePath);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * pickImage and show only call showPicker.
     */
    public void pickImage(String currentImagePath) {
        showPicker(currentImagePath);
    }

    public void show(String currentImagePath) {
        showPicker(currentImagePath);
    }

    //拍照，图片写入新文件（路径记入 cameraPath）
    public void openCamera() {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is unavailable; a "pictures" folder
        // under the app's internal files directory is used instead.
        if (dir == null) {
            dir = new File(activity.getFilesDir(), "pictures");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The millisecond timestamp gives each shot its own file name.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        setCameraPath(file.getPath());
        // The authority must match a FileProvider declared with the package name plus
        // ".fileProvider", and the file must lie in one of that provider's configured paths;
        // otherwise getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // These grants let the camera app write the photo into the content Uri passed as
        // EXTRA_OUTPUT.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CODE_SHOT);
    }

    //从相册选择
    public void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_CODE_PICK);
    }

    //全屏查看图片，点击关闭
    public void viewImage(String imagePath) {
        // Opens a full-screen black dialog with the image fitted inside; tapping the image closes
        // it. The path, a web address or a local file, is passed to ImageGlideUtil together with
        // the view for loading.
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(activity);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(imageView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageGlideUtil.instance(activity).loadCamera(imagePath, imageView);
        dialog.show();
    }

    //记下拍照输出路径
    public static void setCameraPath(String path) {
        cameraPath = path;
    }

    /**
     * 相册返回的 Uri 转成可读的本地文件路径（读不到真实路径时复制到缓存目录）
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return "";
        }
        // A file Uri already names a path and is returned as it is.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        String path = null;
        // Asks the content provider for the DATA column. An exception, a missing value or an
        // unreadable file all fall through to copying.
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
        } catch (Exception e) {
            path = null;
        }
        if (path != null && new File(path).canRead()) {
            return path;
        }
        // Copies the stream in 8 KB blocks into a new cache file named by timestamp. Any failure
        // while opening or reading, including a null stream, returns "".
        File file = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return file.getPath();
    }

    /**
     * This method and the four after it only call getPathFromUri.
     */
    public static String getImagePath(Context context, Uri uri) {
        return getPathFromUri(context, uri);
    }

    public static String getPath(Context context, Uri uri) {
        return getPathFromUri(context, uri);
    }

    public static String handlePickedImage(Activity activity, Uri uri) {
        return getPathFromUri(activity, uri);
    }

    public static String handleImage(Activity activity, Uri uri) {
        return getPathFromUri(activity, uri);
    }

    public static String handleImageUri(Activity activity, Uri uri) {
        return getPathFromUri(activity, uri);
    }
}
