/*
 * Runs a QR scanning screen. onCreate probes the camera and, if it cannot be opened, shows a
 * settings dialog that it builds inline from a CustomAlertDialog.Builder; it also watches the
 * ambient light sensor so it can switch the torch on in the dark. The shared
 * CameraManager.cameraManager singleton is opened once the preview surface exists, either in
 * onResume or in surfaceCreated, and a CaptureActivityHandler is then created to drive decoding.
 * onPause tears this down in a fixed order and releases the camera. Decoded text reaches
 * showResult, which beeps, vibrates and returns it as the "uuid" extra. A second path lets the
 * user pick an album image, resolves its Uri to a file path and decodes it on a worker thread
 * through scanningImage and getYUV420sp.
 */
package app.bdt.com.camera;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.bdt.com.camera.view.ViewfinderView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.yanzhenjie.permission.AndPermission;

import scan.support.qrcode.lib.camera.AutoFocusCallback;
import scan.support.qrcode.lib.camera.CameraManager;
import scan.support.qrcode.lib.camera.CameraPreviewCallback;
import scan.support.qrcode.lib.camera.CameraReflection;
import scan.support.qrcode.lib.camera.PlanarYUVLuminanceSource;
import scan.support.qrcode.lib.decoding.CaptureActivityHandler;
import scan.support.qrcode.lib.decoding.InactivityTimer;
import scan.support.qrcode.lib.permission.PermissionCallback;
import scan.support.qrcode.lib.dialog.BottomMenuDialog;
import scan.support.qrcode.lib.dialog.CustomAlertDialog;
import scan.support.qrcode.lib.dialog.DefaultNegativeListener;
import scan.support.qrcode.lib.dialog.DefaultPositiveListener;
import scan.support.qrcode.lib.dialog.DefeatNegativeListener;
import scan.support.qrcode.lib.dialog.DefeatPositiveListener;
import scan.support.qrcode.lib.dialog.EditTextNegativeListener;
import scan.support.qrcode.lib.dialog.EditTextPositiveListener;
import scan.support.qrcode.lib.dialog.FileUtils;
import scan.support.qrcode.lib.dialog.StyleFiveNegativeListener;
import scan.support.qrcode.lib.dialog.StyleFivePositiveListener;
import scan.support.qrcode.lib.dialog.StyleThreeNegativeListener;
import scan.support.qrcode.lib.dialog.StyleThreePositiveListener;
import scan.support.qrcode.lib.dialog.StyleTwoNegativeListener;
import scan.support.qrcode.lib.dialog.StyleTwoPositiveListener;
import scan.support.qrcode.lib.dialog.SuccessNegativeListener;
import scan.support.qrcode.lib.dialog.SuccessPositiveListener;

import java.io.IOException;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ScheduledFuture;

/**
 * Opens the camera and scans QR codes from the preview or from a picture picked
 * from the album, then returns the decoded text as the "uuid" result extra.
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, BottomMenuDialog.OnBottomMenuItemClickListener {

    /**
     * Non-null only while a camera session runs. It is created right after openDriver succeeds in
     * onResume or surfaceCreated, and set back to null at the end of onPause, so the null check
     * there skips teardown when no session was started.
     */
    public CaptureActivityHandler captureHandler;
    public ViewfinderView viewfinderView;
    /**
     * True between surfaceCreated and surfaceDestroyed. onResume uses it to decide whether it can
     * open the camera at once or must wait for the surface callback.
     */
    public boolean hasSurface;
    /**
     * Passed with characterSet to each new CaptureActivityHandler. onResume resets both to null
     * after any handler has been built from them.
     */
    public Vector<BarcodeFormat> decodeFormats;
    public String characterSet;
    public InactivityTimer inactivityTimer;
    public MediaPlayer mediaPlayer;
    /**
     * playBeep is recomputed from the ringer mode in each onResume. vibrate is set to true there
     * and is not cleared anywhere in this class.
     */
    public boolean playBeep;
    public boolean vibrate;
    /**
     * Created in onCreate after the picture button's listener is attached; the listener only reads
     * it on click, by which time it exists.
     */
    public BottomMenuDialog bottomMenuDialog;
    public SensorManager sensorManager;
    /**
     * Null on devices without a light sensor, since getDefaultSensor returns null when no sensor
     * of that type exists.
     */
    public Sensor lightSensor;
    private LightSensorListener lightSensorListener;
    public ImageView backButton;
    public ImageView pictureButton;
    /**
     * Holds the last image decoded by scanningImage; it is recycled once its pixels have been
     * copied into the YUV buffer.
     */
    public Bitmap bitmap;

    /**
     * Wires the back and picture buttons, probes the camera, shows a permission dialog when the
     * probe fails, and starts listening to the light sensor. The camera itself is opened later, in
     * onResume or surfaceCreated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main2);

        // 初始化 CameraManager
        if (CameraManager.cameraManager == null) {
            // The manager is a process-wide singleton, so a later instance of this activity reuses
            // the one built here together with its camera state.
            CameraManager.cameraManager = new CameraManager(this);
        }

        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
        backButton = findViewById(R.id.iv_back);
        pictureButton = findViewById(R.id.iv_picture);
        // Back only finishes the activity and sets no result, so the caller receives
        // RESULT_CANCELED.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pictureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomMenuDialog.show();
            }
        });
        // The two ids are the menu entries that the dialog reports back to this activity through
        // onBottomMenuItemClick.
        bottomMenuDialog = new BottomMenuDialog(this, R.layout.dialog_depot_layout, new int[]{R.id.pick_photo_album, R.id.pick_photo_cancel});
        bottomMenuDialog.setOnBottomMenuItemClickListener(this);

        hasSurface = false;
        // The timer's pending task and its executor are cancelled and shut down in onDestroy.
        inactivityTimer = new InactivityTimer(this);

        // Opening the camera and releasing it at once is only a probe. Any exception, including
        // the null pointer raised when Camera.open returns null, marks the camera as unusable and
        // leads to the dialog below. The real session is opened later by CameraManager.openDriver.
        boolean isOpenCamera = true;
        try {
            Camera.open().release();
        } catch (Exception e) {
            isOpenCamera = false;
        }
        if (isOpenCamera == false){
            CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this, 0);
            builder.title = "权限申请";
            builder.message = "在设置—应用—示例应用—权限中开启相机权限，以正常使用拍照，扫一扫等功能！";
            builder.positiveButtonText = "去设置";
            // Going to system settings also finishes this activity, so the user comes back to the
            // caller rather than to a scanner without camera access.
            builder.positiveButtonClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int i) {
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    startActivity(intent);
                    finish();
                    dialog.dismiss();
                }
            };
            builder.negativeButtonText = "取消";
            // Cancelling finishes the activity as well, so this screen is never left open without
            // a usable camera.
            builder.negativeButtonClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                    dialog.dismiss();
                }
            };
            // The dialog is assembled here from the builder's fields. The inflater and the
            // dialog's context both come from builder.context, and the layout is chosen from
            // builder.style below.
            LayoutInflater inflater = (LayoutInflater) builder.context.getSystemService(LAYOUT_INFLATER_SERVICE);
            CustomAlertDialog dialog = new CustomAlertDialog(builder.context, R.style.Dialog);
            // 按 builder.style 选择对话框布局
            int style = builder.style;
            // A style of 0 uses the plain message layout in the else branch. Styles 3 to 9 each
            // pick their own layout and listener classes. Any other nonzero value reaches default,
            // which sets no content view before show.
            if (style != 0) {
                switch (style) {
                    // Style 3 uses the second message layout. A title shows the title views and
                    // shrinks the message to 14; no title hides them and enlarges the message to
                    // 17. A missing button text hides that button together with v_btn.
                    case 3: {
                        View view = inflater.inflate(R.layout.messagedialog_simple_style2, null);
                        dialog.setCancelable(false);
                        dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        if (builder.message != null) {
                            ((TextView) view.findViewById(R.id.message)).setText(builder.message);
                        }
                        if (builder.title != null) {
                            ((TextView) view.findViewById(R.id.title)).setText(builder.title);
                            view.findViewById(R.id.view_title).setVisibility(View.VISIBLE);
                            ((TextView) view.findViewById(R.id.message)).setTextSize(14.0F);
                            view.findViewById(R.id.title_layout).setVisibility(View.VISIBLE);
                        } else {
                            view.findViewById(R.id.title).setVisibility(View.GONE);
                            view.findViewById(R.id.title_layout).setVisibility(View.GONE);
                            ((TextView) view.findViewById(R.id.message)).setTextSize(17.0F);
                            view.findViewById(R.id.view_title).setVisibility(View.GONE);
                        }
                        if (builder.positiveButtonText != null) {
                            ((Button) view.findViewById(R.id.positiveButton)).setText(builder.positiveButtonText);
                            if (builder.positiveButtonClickListener != null) {
                                ((Button) view.findViewById(R.id.positiveButton))
                                        .setOnClickListener(new StyleTwoPositiveListener(builder, dialog));
                            }
                        } else {
                            view.findViewById(R.id.positiveButton).setVisibility(View.GONE);
                            view.findViewById(R.id.v_btn).setVisibility(View.GONE);
                        }
                        if (builder.negativeButtonText != null) {
                            ((Button) view.findViewById(R.id.negativeButton)).setText(builder.negativeButtonText);
                            if (builder.negativeButtonClickListener != null) {
                                ((Button) view.findViewById(R.id.negativeButton))
                                        .setOnClickListener(new StyleTwoNegativeListener(builder, dialog));
                            }
                        } else {
                            view.findViewById(R.id.negativeButton).setVisibility(View.GONE);
                            view.findViewById(R.id.v_btn).setVisibility(View.GONE);
                        }
                        dialog.setContentView(view);
                        break;
                    }
                    // Style 4 follows the same title and button rules with the third layout, and
                    // puts the message text into tv_message.
                    case 4: {
                        View view = inflater.inflate(R.layout.messagedialog_simple_style3, null);
                        dialog.setCancelable(false);
                        dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        if (builder.message != null) {
                            ((TextView) view.findViewById(R.id.tv_message)).setText(builder.message);
                        }
                        if (builder.title != null) {
                            ((TextView) view.findViewById(R.id.title)).setText(builder.title);
                            view.findViewById(R.id.view_title).setVisibility(View.VISIBLE);
                            ((TextView) view.findViewById(R.id.message)).setTextSize(14.0F);
                            view.findViewById(R.id.title_layout).setVisibility(View.VISIBLE);
                        } else {
                            view.findViewById(R.id.title).setVisibility(View.GONE);
                            view.findViewById(R.id.title_layout).setVisibility(View.GONE);
                            ((TextView) view.findViewById(R.id.message)).setTextSize(17.0F);
                            view.findViewById(R.id.view_title).setVisibility(View.GONE);
                        }
                        if (builder.positiveButtonText != null) {
                            ((Button) view.findViewById(R.id.positiveButton)).setText(builder.positiveButtonText);
                            if (builder.positiveButtonClickListener != null) {
                                ((Button) view.findViewById(R.id.positiveButton))
                                        .setOnClickListener(new StyleThreePositiveListener(builder, dialog));
                            }
                        } else {
                            view.findViewById(R.id.positiveButton).setVisibility(View.GONE);
                            view.findViewById(R.id.v_btn).setVisibility(View.GONE);
                        }
                        if (builder.negativeButtonText != null) {
                            ((Button) view.findViewById(R.id.negativeButton)).setText(builder.negativeButtonText);
                            if (builder.negativeButtonClickListener != null) {
                                ((Button) view.findViewById(R.id.negativeButton))
                                        .setOnClickListener(new StyleThreeNegativeListener(builder, dialog));
                            }
                        } else {
                            view.findViewById(R.id.negativeButton).setVisibility(View.GONE);
                            view.findViewById(R.id.v_btn).setVisibility(View.GONE);
                        }
                        dialog.setContentView(view);
                        break;
                    }
                    // Style 5 cannot be dismissed with back or an outside touch. The neutral
                    // button and v_btn2 are hidden unconditionally, and the whole button row is
                    // hidden when neither button has text.
                    case 5: {
                        View view = inflater.inflate(R.layout.viewdialog_simple_style, null);
                        dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        LinearLayout contentLayout = (LinearLayout) view.findViewById(R.id.ll_content);
                        contentLayout.removeView(null);
                        contentLayout.addView(null);
                        if (builder.title != null) {
                            ((TextView) view.findViewById(R.id.title)).setText(builder.title);
                        } else {
                            view.findViewById(R.id.title).setVisibility(View.GONE);
                            view.findViewById(R.id.v_title2).setVisibility(View.GONE);
                            view.findViewById(R.id.v_title1).setVisibility(View.GONE);
                        }
                        dialog.isShowing();
                        if (builder.positiveButtonText != null) {
                            ((Button) view.findViewById(R.id.positiveButton)).setText(builder.positiveButtonText);
                            if (builder.positiveButtonClickListener != null) {
                                ((Button) view.findViewById(R.id.positiveButton))
                                        .setOnClickListener(new StyleFivePositiveListener(builder, dialog));
                            }
                        } else {
                            view.findViewById(R.id.positiveButton).setVisibility(View.GONE);
                            view.findViewById(R.id.v_btn).setVisibility(View.GONE);
                        }
                        view.findViewById(R.id.neutralButton).setVisibility(View.GONE);
                        view.findViewById(R.id.v_btn2).setVisibility(View.GONE);
                        if (builder.negativeButtonText != null) {
                            ((Button) view.findViewById(R.id.negativeButton)).setText(builder.negativeButtonText);
                            if (builder.negativeButtonClickListener != null) {
                                ((Button) view.findViewById(R.id.negativeButton))
                                        .setOnClickListener(new StyleFiveNegativeListener(builder, dialog));
                            }
                        } else {
                            view.findViewById(R.id.negativeButton).setVisibility(View.GONE);
                            view.findViewById(R.id.v_btn).setVisibility(View.GONE);
                        }
                        if (builder.negativeButtonText == null && builder.positiveButtonText == null) {
                            view.findViewById(R.id.v).setVisibility(View.GONE);
                            view.findViewById(R.id.layout_btn).setVisibility(View.GONE);
                        }
                        dialog.setContentView(view);
                        break;
                    }
                    // Style 6 only fills camera_dialog_layoutview and applies none of the
                    // builder's text or listeners.
                    case 6: {
                        View view = inflater.inflate(R.layout.camera_map_dialog_layout, null);
                        dialog.setCancelable(false);
                        dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        ((RelativeLayout) view.findViewById(R.id.camera_dialog_layoutview)).addView(null);
                        dialog.setContentView(view);
                        break;
                    }
                    // Style 7 shows an input field limited to 11 ems; its key listener accepts
                    // digits and a decimal point but no sign. The positive listener also receives
                    // the EditText so it can read what was entered.
                    case 7: {
                        View view = inflater.inflate(R.layout.edittextdialog_simple_style, null);
                        EditText editText = (EditText) view.findViewById(R.id.edittext);
                        dialog.setCancelable(false);
                        dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        editText.setInputType(64);
                        editText.setMaxEms(11);
                        editText.setKeyListener(new DigitsKeyListener(false, true));
                        if (builder.title != null) {
                            ((TextView) view.findViewById(R.id.title)).setText(builder.title);
                            view.findViewById(R.id.view_title).setVisibility(View.VISIBLE);
                        } else {
                            view.findViewById(R.id.title).setVisibility(View.GONE);
                            view.findViewById(R.id.view_title).setVisibility(View.GONE);
                        }
                        if (builder.positiveButtonText != null) {
                            ((Button) view.findViewById(R.id.positiveButton)).setText(builder.positiveButtonText);
                            if (builder.positiveButtonClickListener != null) {
                                ((Button) view.findViewById(R.id.positiveButton))
                                        .setOnClickListener(new EditTextPositiveListener(builder, editText, dialog));
                            }
                        } else {
                            view.findViewById(R.id.positiveButton).setVisibility(View.GONE);
                            view.findViewById(R.id.v_btn).setVisibility(View.GONE);
                        }
                        if (builder.negativeButtonText != null) {
                            ((Button) view.findViewById(R.id.negativeButton)).setText(builder.negativeButtonText);
                            if (builder.negativeButtonClickListener != null) {
                                ((Button) view.findViewById(R.id.negativeButton))
                                        .setOnClickListener(new EditTextNegativeListener(builder, dialog));
                            }
                        } else {
                            view.findViewById(R.id.negativeButton).setVisibility(View.GONE);
                            view.findViewById(R.id.v_btn).setVisibility(View.GONE);
                        }
                        dialog.setContentView(view);
                        break;
                    }
                    // Style 8 starts out cancelable and falls back to a default success title when
                    // none is set. It becomes non-cancelable only when a negative button has both
                    // text and a listener, which forces the user to choose one of the two buttons.
                    case 8: {
                        View view = inflater.inflate(R.layout.messagedialog_simple_style_success, null);
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        if (builder.title != null) {
                            ((TextView) view.findViewById(R.id.title)).setText(builder.title);
                        } else {
                            ((TextView) view.findViewById(R.id.title)).setText("成功");
                        }
                        if (builder.message != null) {
                            ((TextView) view.findViewById(R.id.message)).setText(builder.message);
                            view.findViewById(R.id.message).setVisibility(View.VISIBLE);
                        }
                        if (builder.positiveButtonText != null) {
                            ((Button) view.findViewById(R.id.positiveButton)).setText(builder.positiveButtonText);
                            if (builder.positiveButtonClickListener != null) {
                                view.findViewById(R.id.positiveButton).setOnClickListener(new SuccessPositiveListener(builder, dialog));
                            }
                        } else {
                            view.findViewById(R.id.positiveButton).setVisibility(View.GONE);
                        }
                        if (builder.negativeButtonText != null) {
                            ((Button) view.findViewById(R.id.negativeButton)).setText(builder.negativeButtonText);
                            if (builder.negativeButtonClickListener != null) {
                                dialog.setCancelable(false);
                                dialog.setCanceledOnTouchOutside(false);
                                view.findViewById(R.id.negativeButton).setOnClickListener(new SuccessNegativeListener(builder, dialog));
                                view.findViewById(R.id.negativeButton).setVisibility(View.VISIBLE);
                                view.findViewById(R.id.v_btn).setVisibility(View.VISIBLE);
                            } else {
                                dialog.setCancelable(true);
                                dialog.setCanceledOnTouchOutside(true);
                                view.findViewById(R.id.negativeButton).setVisibility(View.GONE);
                                view.findViewById(R.id.v_btn).setVisibility(View.GONE);
                            }
                        } else {
                            dialog.setCancelable(true);
                            dialog.setCanceledOnTouchOutside(true);
                            view.findViewById(R.id.negativeButton).setVisibility(View.GONE);
                            view.findViewById(R.id.v_btn).setVisibility(View.GONE);
                        }
                        dialog.setContentView(view);
                        break;
                    }
                    // Style 9 mirrors style 8, using the failure layout and a default failure
                    // title.
                    case 9: {
                        View view = inflater.inflate(R.layout.messagedialog_simple_style_defeat, null);
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        if (builder.title != null) {
                            ((TextView) view.findViewById(R.id.title)).setText(builder.title);
                        } else {
                            ((TextView) view.findViewById(R.id.title)).setText("失败");
                        }
                        if (builder.message != null) {
                            view.findViewById(R.id.message).setVisibility(View.VISIBLE);
                            ((TextView) view.findViewById(R.id.message)).setText(builder.message);
                        }
                        if (builder.positiveButtonText != null) {
                            ((Button) view.findViewById(R.id.positiveButton)).setText(builder.positiveButtonText);
                            if (builder.positiveButtonClickListener != null) {
                                view.findViewById(R.id.positiveButton).setOnClickListener(new DefeatPositiveListener(builder, dialog));
                            }
                        } else {
                            view.findViewById(R.id.positiveButton).setVisibility(View.GONE);
                            view.findViewById(R.id.v_btn).setVisibility(View.GONE);
                        }
                        if (builder.negativeButtonText != null) {
                            ((Button) view.findViewById(R.id.negativeButton)).setText(builder.negativeButtonText);
                            if (builder.negativeButtonClickListener != null) {
                                dialog.setCancelable(false);
                                dialog.setCanceledOnTouchOutside(false);
                                view.findViewById(R.id.negativeButton).setOnClickListener(new DefeatNegativeListener(builder, dialog));
                                view.findViewById(R.id.negativeButton).setVisibility(View.VISIBLE);
                                view.findViewById(R.id.v_btn).setVisibility(View.VISIBLE);
                            } else {
                                dialog.setCancelable(true);
                                dialog.setCanceledOnTouchOutside(true);
                                view.findViewById(R.id.negativeButton).setVisibility(View.GONE);
                                view.findViewById(R.id.v_btn).setVisibility(View.GONE);
                            }
                        } else {
                            dialog.setCancelable(true);
                            dialog.setCanceledOnTouchOutside(true);
                            view.findViewById(R.id.negativeButton).setVisibility(View.GONE);
                            view.findViewById(R.id.v_btn).setVisibility(View.GONE);
                        }
                        dialog.setContentView(view);
                        break;
                    }
                    default:
                        break;
                }
            } else {
                // Style 0 applies the same title and button rules as style 3 and wires the default
                // listener classes.
                View view = inflater.inflate(R.layout.messagedialog_simple_style, null);
                dialog.setCancelable(false);
                dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                if (builder.message != null) {
                    if (!TextUtils.isEmpty(null)) {
                        ((TextView) view.findViewById(R.id.message)).setTextColor(Color.parseColor(null));
                    }
                    ((TextView) view.findViewById(R.id.message)).setText(builder.message);
                }
                if (builder.title != null) {
                    if (!TextUtils.isEmpty(null)) {
                        ((TextView) view.findViewById(R.id.title)).setTextColor(Color.parseColor(null));
                    }
                    ((TextView) view.findViewById(R.id.title)).setText(builder.title);
                    view.findViewById(R.id.view_title).setVisibility(View.VISIBLE);
                    ((TextView) view.findViewById(R.id.message)).setTextSize(14.0F);
                    view.findViewById(R.id.title_layout).setVisibility(View.VISIBLE);
                } else {
                    view.findViewById(R.id.title).setVisibility(View.GONE);
                    view.findViewById(R.id.title_layout).setVisibility(View.GONE);
                    ((TextView) view.findViewById(R.id.message)).setTextSize(17.0F);
                    view.findViewById(R.id.view_title).setVisibility(View.GONE);
                }
                if (builder.positiveButtonText != null) {
                    ((Button) view.findViewById(R.id.positiveButton)).setText(builder.positiveButtonText);
                    if (builder.positiveButtonClickListener != null) {
                        ((Button) view.findViewById(R.id.positiveButton)).setOnClickListener(new DefaultPositiveListener(builder, dialog));
                    }
                } else {
                    view.findViewById(R.id.positiveButton).setVisibility(View.GONE);
                    view.findViewById(R.id.v_btn).setVisibility(View.GONE);
                }
                if (builder.negativeButtonText != null) {
                    ((Button) view.findViewById(R.id.negativeButton)).setText(builder.negativeButtonText);
                    if (builder.negativeButtonClickListener != null) {
                        ((Button) view.findViewById(R.id.negativeButton)).setOnClickListener(new DefaultNegativeListener(builder, dialog));
                    }
                } else {
                    view.findViewById(R.id.negativeButton).setVisibility(View.GONE);
                    view.findViewById(R.id.v_btn).setVisibility(View.GONE);
                }
                dialog.setContentView(view);
            }
            // The dialog appears over the scanner, but the rest of onCreate still runs, so the
            // light sensor is registered even when the camera is unusable.
            dialog.show();
            Toast.makeText(this, "请在设置中打开摄像头权限！", Toast.LENGTH_SHORT).show();
        }
        // The listener registered here is removed in onDestroy; its readings drive the torch logic
        // in LightSensorListener.
        sensorManager = (SensorManager)getSystemService(SENSOR_SERVICE);
        //获取环境光传感器传感器
        lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);    //TYPE_LIGHT为环境光传感器
        lightSensorListener = new LightSensorListener();
        sensorManager.registerListener(lightSensorListener, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);    // 精度越高对资源耗费越是严重
    }

    /**
     * Count and running sum of light readings. This class never resets them, so the darkness check
     * can fire at most once per activity instance.
     */
    public int sensorCount = 0;
    public float lightSum = 0;
    /**
     * Switches the torch on when the first ten light readings are dark, using the camera held by
     * the CameraManager singleton.
     */
    public class LightSensorListener implements SensorEventListener{
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
        @Override
        public void onSensorChanged(SensorEvent event) {
            //读取精确度
            int lastAccuracy = event.accuracy;

            //读取当前感应到的环境光数值
            float lightLux = event.values[0];
            // Every reading is counted, but only the moment the count reaches exactly 10 is
            // checked; later readings push the count past 10 and never match again.
            sensorCount ++;
            lightSum += lightLux;
            // 前 10 次读数的平均值低于 50 时打开闪光灯
            if (sensorCount == 10 && lightSum / 10 < 50){
                // Example: ten readings summing to 320 lux average 32, which is below 50, so the
                // torch is turned on. If the camera is not open yet, the parameter lookup throws,
                // and the catch keeps the sensor callback from failing.
                CameraManager cameraManager = CameraManager.cameraManager;
                try {
                    Camera.Parameters parameters = cameraManager.camera.getParameters();
                    // Only a flash that is currently off is switched; any other mode is left as it
                    // is.
                    if ("off".equals(parameters.getFlashMode())) {
                        parameters.setFlashMode("torch");
                        cameraManager.camera.setParameters(parameters);
                    }
                } catch (Exception e) {
                    new Exception("闪光灯开启错误");
                }
            }
        }
    }

    /**
     * Stops light updates and the inactivity timer; the camera has already been released in
     * onPause.
     */
    @Override
    public void onDestroy() {
        if (sensorManager != null && lightSensorListener != null) {
            sensorManager.unregisterListener(lightSensorListener);
        }
        sensorManager = null;
        InactivityTimer timer = inactivityTimer;
        // A pending inactivity task is cancelled, interrupting it if it is running, before the
        // executor is shut down so that no further task starts.
        ScheduledFuture<?> inactivityFuture = timer.inactivityFuture;
        if (inactivityFuture != null) {
            inactivityFuture.cancel(true);
            timer.inactivityFuture = null;
        }
        timer.executor.shutdown();
        super.onDestroy();
    }

    /**
     * The teardown order matters. First the handler is marked DONE and the preview and autofocus
     * callbacks are detached. Then the decode thread is told to quit and is joined. Only after
     * that are queued results removed and the handler dropped, so no message left over from this
     * session remains for the discarded handler.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (captureHandler != null) {
            captureHandler.state = CaptureActivityHandler.State.DONE;
            // 停止预览，并关闭闪光灯
            CameraManager cameraManager = CameraManager.cameraManager;
            // Preview teardown is skipped when the camera is closed or not previewing, but the
            // decode thread is still stopped below.
            Camera camera = cameraManager.camera;
            if (camera != null && cameraManager.previewing) {
                if (!cameraManager.useOneShotPreviewCallback) {
                    camera.setPreviewCallback(null);
                }
                try {
                    Camera.Parameters parameters = cameraManager.camera.getParameters();
                    // The torch is switched off before the preview stops so the light does not
                    // stay on while the screen is paused. Errors here are caught so that the rest
                    // of the teardown continues.
                    if ("torch".equals(parameters.getFlashMode())) {
                        parameters.setFlashMode("off");
                        cameraManager.camera.setParameters(parameters);
                    }
                } catch (Exception e) {
                    new Exception("闪光灯关闭错误");
                }
                cameraManager.camera.stopPreview();
                // Clearing the handler and message id on both callbacks detaches them from the
                // handler about to be discarded. Resetting previewing makes the check above false
                // until a new preview starts.
                CameraPreviewCallback previewCallback = cameraManager.previewCallback;
                previewCallback.previewHandler = null;
                previewCallback.previewMessage = 0;
                AutoFocusCallback autoFocusCallback = cameraManager.autoFocusCallback;
                autoFocusCallback.autoFocusHandler = null;
                autoFocusCallback.autoFocusMessage = 0;
                cameraManager.previewing = false;
            }
            // 结束解码线程并清除未处理的解码消息
            Message.obtain(captureHandler.decodeThread.getHandler(), R.id.quit).sendToTarget();
            try {
                // Waiting for the decode thread ensures it has exited before the pending success
                // and failure messages are removed. An interrupt only cuts the wait short.
                captureHandler.decodeThread.join();
            } catch (InterruptedException e) {
            }
            captureHandler.removeMessages(R.id.decode_succeeded);
            captureHandler.removeMessages(R.id.decode_failed);
            // Nulling the handler lets onResume or surfaceCreated build a fresh one for the next
            // session.
            captureHandler = null;
        }
        // 关闭相机驱动
        CameraManager cameraManager = CameraManager.cameraManager;
        // This runs whether or not a handler existed, so an open camera is released on every
        // pause. Setting the field to null marks it as closed.
        if (cameraManager.camera != null) {
            Object hardwareService = CameraReflection.hardwareService;
            if (hardwareService != null) {
                // When the reflective hardware service is available, the flash is also disabled
                // through it before the camera is released.
                CameraReflection.invoke(CameraReflection.setFlashEnabledMethod, hardwareService, Boolean.valueOf(false));
            }
            cameraManager.camera.release();
            cameraManager.camera = null;
        }
    }

    /**
     * Reopens the camera if the surface survived the pause, otherwise waits for surfaceCreated,
     * and then prepares the beep.
     */
    @Override
    public void onResume() {
        super.onResume();

        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // 打开相机失败时不创建 captureHandler，但继续后面的初始化
        initCamera:
        {
            // With a live surface the camera can be opened now. Without one, this activity
            // registers for surface callbacks and surfaceCreated opens it instead.
            if (hasSurface) {
                try {
                    CameraManager.cameraManager.openDriver(surfaceHolder);
                } catch (IOException ioe) {
                    break initCamera;
                } catch (RuntimeException e) {
                    break initCamera;
                }
                if (captureHandler == null) {
                    captureHandler = new CaptureActivityHandler(this, decodeFormats, characterSet);
                }
            } else {
                surfaceHolder.addCallback(this);
                // Older Android versions require the push-buffer type on a camera preview surface;
                // newer versions set it automatically.
                surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            }
        }
        // Reset only after the handler has been built from these values.
        decodeFormats = null;
        characterSet = null;
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Silent and vibrate ringer modes turn the beep off for this resume.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        // The player is built once and kept across resumes. If loading or preparing the raw beep
        // fails, it stays null and playBeepSoundAndVibrate skips the sound.
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(onCompletionListener);

            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                file.close();
                // The beep plays at a tenth of full volume on both channels, and prepare runs
                // synchronously so start can be called as soon as a code is found.
                mediaPlayer.setVolume(0.1f, 0.1f);
                mediaPlayer.prepare();
            } catch (IOException e) {
                mediaPlayer = null;
            }
        }
        vibrate = true;
    }

    /**
     * Opens the camera once the preview surface exists if onResume could not. hasSurface is set
     * before the open, so an openDriver failure leaves the flag true with no handler, and scanning
     * does not start until a later onResume retries.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            try {
                CameraManager.cameraManager.openDriver(holder);
            } catch (IOException ioe) {
                return;
            } catch (RuntimeException e) {
                return;
            }
            if (captureHandler == null) {
                captureHandler = new CaptureActivityHandler(this, decodeFormats, characterSet);
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * Clearing the flag makes the next onResume wait for surfaceCreated again instead of opening
     * the camera directly.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    /**
     * A barcode has been decoded: beep, vibrate and return its text as the
     * "uuid" result, or show an error when no bitmap is given.
     * @param rawResult The contents of the barcode.
     * @param barcode   Bitmap passed along with the result; null means failure.
     */
    public void showResult(Result rawResult, Bitmap barcode) {
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        if (barcode == null) {
            Toast.makeText(this, "扫描出错，请重试", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent();
            // Spaces are stripped first; if the text contains "NO.", only what follows its first
            // occurrence is returned. Example: "Device NO. 42" becomes "DeviceNO.42" and yields
            // "42". Text ending in "NO." yields an empty string, because split with a limit of 2
            // keeps the trailing empty part.
            String newStr = rawResult.getText().replace(" ", "");
            if (newStr.contains("NO.")){
                String[] intents = newStr.split("NO\\.",2);
                intent.putExtra("uuid",intents[1]);
                // Both branches finish with RESULT_OK, so the caller reads the same "uuid" extra
                // either way.
                setResult(Activity.RESULT_OK, intent);
                finish();
            }else {
                intent.putExtra("uuid",newStr);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Plays beep sound and vibrates.
     */
    private void playBeepSoundAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            // A single vibration pulse of 200 milliseconds, using the single-duration vibrate
            // overload.
            vibrator.vibrate(200);
        }
    }

    /**
     * When the beep has finished playing, rewind to queue up another one.
     */
    public final MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };

    /**
     * Handles the bottom menu: picking from the album checks the storage
     * permission first and requests it when missing.
     */
    @Override
    public void onBottomMenuItemClick(BottomMenuDialog dialog, View v) {
        switch (v.getId()) {
            case R.id.pick_photo_album: {
                if (Build.VERSION.SDK_INT >= 23){
                    PermissionCallback permissionCallback = new PermissionCallback(this);
                    // On API 23 and above, storage access counts as granted only if, for each
                    // listed permission that has an app-op, the op is not MODE_IGNORED and the
                    // runtime permission is granted. Permissions with no app-op are skipped.
                    if (Build.VERSION.SDK_INT >= 23) {
                        List<String> mPermissionList = Arrays.asList(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
                        boolean isOpsPermission = true;
                        if (Build.VERSION.SDK_INT >= 23) {
                            for (String mPermission : mPermissionList) {
                                String op;
                                if (Build.VERSION.SDK_INT >= 23) {
                                    op = AppOpsManager.permissionToOp(mPermission);
                                } else {
                                    op = null;
                                }
                                if (TextUtils.isEmpty(op)) {
                                    continue;
                                }
                                String packageName = getPackageName();
                                // noteProxyOp records the op on behalf of this package and returns
                                // its current mode; MODE_IGNORED means the op is blocked even if
                                // the runtime permission is granted.
                                int mode = Build.VERSION.SDK_INT >= 23
                                        ? getSystemService(AppOpsManager.class).noteProxyOp(op, packageName)
                                        : AppOpsManager.MODE_IGNORED;
                                if (mode == AppOpsManager.MODE_IGNORED || ContextCompat.checkSelfPermission(this, mPermission) != 0) {
                                    isOpsPermission = false;
                                    break;
                                }
                            }
                        }
                        if (!isOpsPermission) {
                            // Missing access is requested through AndPermission with request code
                            // 111, and PermissionCallback handles the answer; the picker is not
                            // opened from here in that case.
                            AndPermission.with(this).requestCode(111).permission(Manifest.permission.READ_EXTERNAL_STORAGE).callback(permissionCallback).start();
                        }else {
                            // Request code 11113 is matched in onActivityResult to read the picked
                            // image.
                            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 11113);
                        }
                    }
                } else  {
                    // Below API 23, permissions are granted at install time, so the picker opens
                    // directly.
                    startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 11113);
                }
                break;
            }
            // Cancel needs no action in this method.
            case R.id.pick_photo_cancel: {
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and missing data are ignored, and only request code 11113 is handled.
        if (resultCode == Activity.RESULT_OK && data != null){
            switch (requestCode){
                case 11113:{
                    Uri imageUri = data.getData();
                    // 把选中图片的 Uri 解析成文件路径
                    FileUtils fileUtils = FileUtils.getInstance();
                    Uri contentUri = null;
                    String photoPath = null;
                    if (DocumentsContract.isDocumentUri(this, imageUri)) {
                        // External-storage document ids look like "primary:DCIM/a.jpg". Only the
                        // primary volume is mapped, giving the external storage directory plus
                        // "/DCIM/a.jpg"; other volumes leave the path null.
                        if ("com.android.externalstorage.documents".equals(imageUri.getAuthority())) {
                            String[] split = DocumentsContract.getDocumentId(imageUri).split(":");
                            if ("primary".equalsIgnoreCase(split[0])) {
                                photoPath = Environment.getExternalStorageDirectory() + "/" + split[1];
                            }
                        } else if ("com.android.providers.downloads.documents".equals(imageUri.getAuthority())) {
                            // Download ids must parse as a long to build the downloads content
                            // Uri; a non-numeric id leaves the path null.
                            String id = DocumentsContract.getDocumentId(imageUri);
                            try {
                                photoPath = fileUtils.getDataColumn(this,
                                        ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                                                Long.valueOf(id)), null, null);
                            } catch (NumberFormatException e) {
                                photoPath = null;
                            }
                        } else if ("com.android.providers.media.documents".equals(imageUri.getAuthority())) {
                            // Media document ids look like "image:42". The prefix picks the
                            // images, video or audio table, and the number is the row id queried
                            // through getDataColumn.
                            String[] split = DocumentsContract.getDocumentId(imageUri).split(":");
                            String type = split[0];
                            if ("image".equals(type)) {
                                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                            } else if ("video".equals(type)) {
                                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                            } else if ("audio".equals(type)) {
                                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                            }
                            photoPath = fileUtils.getDataColumn(this, contentUri, "_id=?", new String[]{split[1]});
                        }
                    } else if ("content".equalsIgnoreCase(imageUri.getScheme())) {
                        photoPath = fileUtils.getDataColumn(this, imageUri, null, null);
                    } else if ("file".equalsIgnoreCase(imageUri.getScheme())) {
                        photoPath = imageUri.getPath();
                    }
                    // A path that is still null reaches scanningImage, which returns null for an
                    // empty path, so the user sees the no-code toast.
                    final String imagePath = photoPath;
                    // Decoding runs off the main thread because it reads, converts and binarizes
                    // the whole image.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final Result result = scanningImage(imagePath);//扫描图片方法,返回扫描的结果
                            if (result == null) {
                                // A Toast needs a Looper on the calling thread, so one is prepared
                                // and run on this worker thread.
                                Looper.prepare();
                                Toast.makeText(CaptureActivity.this, "未识别到二维码", Toast.LENGTH_LONG).show();
                                Looper.loop();
                            } else {
                                // A non-null resource bitmap is passed only so that showResult
                                // takes its success branch; the decoded text comes from result.
                                showResult(result, BitmapFactory.decodeResource(getResources(), R.mipmap.dialog_success));
                            }
                        }
                    }).start();
                }
            }
        }
    }

    /**
     * Decodes a QR code from an image file. The file is downsampled, converted to a luminance
     * buffer, binarized and passed to QRCodeReader. Null means an empty path, an image that cannot
     * be decoded, or no readable code.
     */
    public Result scanningImage(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        Result result;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true; // 先获取原大小 设定只解析图片大小，而不是把整张图片解析出来，提高程序运行效率，方便后续的图片内存压缩
        bitmap = BitmapFactory.decodeFile(path, options); // 此时返回的bitmap为null
        options.inJustDecodeBounds = false; //解析图片
        // The sample size aims for a height near 200 pixels. A 1000-pixel-tall image gives 1000 /
        // 200 = 5; any image under 200 pixels gives 0, which falls back to 1, the full size.
        int scale = (int) (options.outHeight / (float) 200);//设置显示图片大小
        options.inSampleSize = scale <= 0 ? 1 : scale;
        bitmap = BitmapFactory.decodeFile(path, options);
        // A null result from the full decode means the file could not be read as an image.
        if (bitmap == null) {
            return null;
        }
        // 把图片转换成 YUV420sp 数据
        byte[] yuv = getYUV420sp(bitmap.getWidth(), bitmap.getHeight(), bitmap);
        bitmap.recycle();
        // The hints restrict decoding to QR codes, read text as UTF-8 and let the reader spend
        // more effort on a hard image.
        Hashtable<DecodeHintType, Object> hints = new Hashtable<>();
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, true);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, BarcodeFormat.QR_CODE);
        // The crop rectangle covers the whole image, from 0,0 to its full width and height, so the
        // reader searches the entire picture.
        PlanarYUVLuminanceSource planarYUVLuminanceSource = new PlanarYUVLuminanceSource(yuv, bitmap.getWidth(), bitmap.getHeight(), 0, 0, bitmap.getWidth(),
                bitmap.getHeight());
        BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(planarYUVLuminanceSource));
        //解码
        QRCodeReader reader1 = new QRCodeReader();
        try {
            result = reader1.decode(bitmap1,hints); //调用二维码识别插件对图片进行二维码识别，如果抛出异常，则表示无法识别合适的二维码
        } catch (NotFoundException | ChecksumException | FormatException e) {
            result = null;
        }
        return result;
    }

    /**
     * Allocates a buffer sized for YUV420sp, width times height luminance bytes plus half that
     * again, and fills the luminance plane in row order; the remaining bytes keep their initial
     * zero.
     */
    private static byte[] getYUV420sp(int inputWidth, int inputHeight, Bitmap scaled) {
        int[] argb = new int[inputWidth * inputHeight];
        // getPixels copies ARGB pixels row by row with a stride equal to the width, so index y
        // times width plus x addresses pixel (x, y).
        scaled.getPixels(argb, 0, inputWidth, 0, 0, inputWidth, inputHeight);
        byte[] yuv = new byte[inputWidth * inputHeight * 3 / 2];
        int i = 0;
        for (int y = 0; y < inputHeight; y++) {
            for (int x = 0; x < inputWidth; x++) {
                // The masks drop the alpha byte and the shifts extract red, green and blue. In the
                // formulas below, addition binds tighter than the shift, so each sum is rounded by
                // adding 128 before dividing by 256. White (255, 255, 255) gives 220 × 255 + 128 =
                // 56228, shifted to 219, plus 16 is 235; black gives 16.
                int R = (argb[y * inputWidth + x] & 0xff0000) >> 16;
                int G = (argb[y * inputWidth + x] & 0xff00) >> 8;
                int B = argb[y * inputWidth + x] & 0xff;
                /**
                 * 套用公式
                 */
                int Y = (66 * R + 129 * G + 25 * B + 128 >> 8) + 16;
                int U = (-38 * R - 74 * G + 112 * B + 128 >> 8) + 128;
                int V = (112 * R - 94 * G - 18 * B + 128 >> 8) + 128;
                /**
                 * 限制在 0~255 之间
                 */
                Y = Math.max(0, Math.min(Y, 255));
                U = Math.max(0, Math.min(U, 255));
                V = Math.max(0, Math.min(V, 255));
                // 只写入亮度(Y)分量
                yuv[i] = (byte) Y;
                // i advances one byte per pixel, so after both loops it equals width times height,
                // the end of the luminance plane.
                i++;
            }
        }
        return yuv;
    }
}
