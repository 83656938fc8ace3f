/*
 * Lets a user dispatch a vehicle and driver against a transport plan passed in as JSON, in one of
 * two modes chosen by the isQrSend extra. In normal mode the user picks a car and a driver from
 * server-backed searchable lists, may fill in loading weights and a weigh-ticket photo, and posts
 * the waybill. In QR mode the screen shows the plan's QR code and offers to save it, open an SMS
 * or share it through the WeChat SDK. initListeners parses the plan into planBean and builds the
 * dialogs, list handlers and mode layout that onClick, initViews and the network callbacks then
 * rely on. The car and driver pickers share the carSelected flag, which narrows the driver search
 * to the chosen truck until the user asks for other drivers.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import base.BaseActivity;

import app.callback.SendCarAutoOrderCallback;
import app.callback.SendCarQrCodeCallback;
import app.callback.SendCarStockCallback;
import app.dialog.CommentDialog;
import app.dialog.ShareDialog;

import com.bralador.logistics.R;
import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.common.util.ImageGlideUtil;
import com.bralador.logistics.common.util.ImageUtil;
import com.bralador.logistics.common.util.LogUtils;
import com.bralador.logistics.common.util.PickImage;
import com.bralador.logistics.common.util.TextUtil;
import com.bralador.logistics.common.util.ToastUtils;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.BoldTextView;
import com.bralador.logistics.common.view.tableview.SelectionEditView;
import com.bralador.logistics.common.view.tableview.TitleRowEditView;
import com.bralador.logistics.newbean.BindingListBean;
import com.bralador.logistics.newbean.PlanListBean;
import com.bralador.logistics.newbean.RouteBean;
import com.bralador.logistics.util.Util;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.shared.core.widget.ImagePicker;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import io.reactivex.ObservableEmitter;

import ui.dialog.list.ListItem;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity used for both dispatch modes; it is also the change listener of its own auto-accept
 * checkbox, registered in initData.
 */
public class SendCarActivity2 extends BaseActivity implements CompoundButton.OnCheckedChangeListener
{
    @BindView(R.id.rl_bgtop_layout)
    public RelativeLayout     rlBgtopLayout;
    @BindView(R.id.rl_plan_layout)
    public RelativeLayout     rlPlanLayout;
    @BindView(R.id.tv_plan_style)
    public TextView           tvPlanStyle;
    /**
     * Freight price field; initViews prefills it from the plan's pay unit price, and submit sends
     * it as goodsPrice.
     */
    @BindView(R.id.rv_send_price)
    public TitleRowEditView   trvSendPrice;
    @BindView(R.id.tv_plan_number)
    public TextView           tvPlanNumber;
    @BindView(R.id.tv_path_name)
    public TextView           tvPathName;
    @BindView(R.id.tv_end_province)
    public BoldTextView       tvEndProvince;
    @BindView(R.id.tv_all_weight)
    public TextView           tvAllWeight;
    @BindView(R.id.tv_goods_name)
    public BoldTextView       tvGoodsName;
    @BindView(R.id.tv_purchase_hint)
    public BoldTextView       tvPurchaseHint;
    /**
     * Planned load amount; submit requires it and sends it as preloadNums.
     */
    @BindView(R.id.rv_preload_nums)
    public TitleRowEditView   trvPreLoadNums;
    @BindView(R.id.rv_send_desc)
    public TitleRowEditView   trvSendDesc;
    @BindView(R.id.rl_qr_layout)
    public RelativeLayout     rlQrLayout;
    /**
     * Shows the bitmap rendered from the plan's qrCode, only in QR mode.
     */
    @BindView(R.id.iv_qrcood_cood)
    public ImageView          ivQrcoodCood;
    @BindView(R.id.tv_qrcode_refresh)
    public TextView           tvQrRefresh;
    @BindView(R.id.view_line_1)
    public View               viewLine1;
    /**
     * Car picker; its selected tag is a SelfHashMap holding truck_id and truck_code, read on
     * submit and by the driver search.
     */
    @BindView(R.id.tcv_send_car2)
    public SelectionEditView  tcvSendCar2;
    /**
     * Driver picker; its tag holds driver_id, user_name and user_tel, and its free search is
     * disabled while a car is selected.
     */
    @BindView(R.id.tcv_send_driver2)
    public SelectionEditView  tcvSendDriver2;
    /**
     * Loading-details block; submit only sends the weighing fields and photo while it is visible,
     * and initListeners hides it in QR mode.
     */
    @BindView(R.id.ll_metarial_layout)
    public LinearLayout       llMateralLayout;
    /**
     * Tapping opens the image picker; after a successful upload it shows the weigh-ticket photo.
     */
    @BindView(R.id.iv_image_user)
    public ImageView          ivImageUser;
    @BindView(R.id.rv_puck_number)
    public TitleRowEditView   rvPuckNumber;
    /**
     * Gross weight row, hidden for plans whose contract type is 1; an empty value is sent as 0.
     */
    @BindView(R.id.rv_mao_num)
    public TitleRowEditView   rvMaoNum;
    /**
     * Tare weight row, hidden together with the gross row; an empty value is sent as 0.
     */
    @BindView(R.id.rv_pi_num)
    public TitleRowEditView   rvPiNum;
    /**
     * Loaded amount, sent as loadNums, or 0 when empty.
     */
    @BindView(R.id.trv_load_weight)
    public TitleRowEditView   trvLoadWeight;
    @BindView(R.id.rl_car_layout)
    public LinearLayout       rlCarLayout;
    /**
     * Auto-accept checkbox; its checked state, not its label, decides isAuto on submit.
     */
    @BindView(R.id.cb_order_auto)
    public CheckBox           cbOrderAuto;
    /**
     * Row holding the auto-accept checkbox; isAuto can only be 1 while this row is visible.
     */
    @BindView(R.id.rl_order_auto)
    public RelativeLayout     rlOrderAuto;
    /**
     * Submit button; relabelled to share the QR code in QR mode and hidden for a moment while the
     * screen is captured as an image.
     */
    @BindView(R.id.tv_sure)
    public TextView           tvSure;

    /**
     * Created in initListeners and opened from the photo view.
     */
    public ImagePicker   imagePicker;
    /**
     * URL of the uploaded weigh-ticket photo; stays empty until an upload succeeds and is reset
     * when the user continues after a successful dispatch.
     */
    public String        imageUrl = "";
    /**
     * Plan parsed from the planDetail extra in initListeners and read by the header, the submit
     * request and the QR actions.
     */
    public PlanListBean  planBean;
    /**
     * Dialog configured in initListeners whose confirm either resets the form for another dispatch
     * or closes the screen.
     */
    public CommentDialog resultDialog;
    /**
     * WeChat SDK handle registered in initListeners and used to send the captured screen image.
     */
    public IWXAPI        wxApi;
    /**
     * Gson type for SelfHashMap<String, Object>, set in initListeners; both pickers' resolveTag
     * convert list tags into this type, so it must be set before any selection is made.
     */
    public Type          checkModelType;
    // 已选车辆时，司机列表按该车辆过滤
    public boolean       carSelected = false;

    /**
     * Launches the screen with the plan JSON and the mode flag; onClick, initViews and
     * initListeners each re-read isQrSend from the intent rather than caching it.
     */
    public static void start(Activity context, boolean isQrSend, String planDetail)
    {
        Intent intent = new Intent(context, SendCarActivity2.class);
        intent.putExtra("planDetail", planDetail);
        intent.putExtra("isQrSend", isQrSend);
        context.startActivity(intent);
    }

    /**
     * Handles the three clickable views: submit or share, QR refresh, and the photo picker.
     */
    @OnClick({R.id.tv_sure, R.id.iv_image_user, R.id.tv_qrcode_refresh})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.tv_sure:
                // In QR mode the button opens the share dialog instead of submitting.
                if (getIntent().getBooleanExtra("isQrSend", false))
                {
                    dialog.show();
                }
                else
                {
                    // Each guard stops the submit at the first missing value, checking price, load
                    // amount, car, then driver, in that order.
                    if (ViewUtil.isNull(trvSendPrice))
                    {
                        return;
                    }
                    if (ViewUtil.isNull(trvPreLoadNums))
                    {
                        return;
                    }

                    if (tcvSendCar2.getCheckTag() == null)
                    {
                        showToast("请选择车辆");
                        return;
                    }

                    if (tcvSendDriver2.getCheckTag() == null)
                    {
                        showToast("请选择司机");
                        return;
                    }

                    llMateralLayout.getVisibility();

                    HttpParams params = new HttpParams();
                    params.put("operatekey", "app_waybill_send_car");
                    // Weighing fields are only sent while the loading block is shown, and each
                    // empty numeric row is sent as 0 rather than an empty string, e.g. a blank
                    // gross row gives loadGross=0.
                    if (llMateralLayout.getVisibility() == View.VISIBLE)
                    {
                        params.put("loadPoundImg", imageUrl);
                        params.put("loadPound", ViewUtil.getViewString(rvPuckNumber));
                        if (!ViewUtil.getViewString(rvMaoNum).isEmpty())
                        {
                            params.put("loadGross", ViewUtil.getViewString(rvMaoNum));
                        }
                        else
                        {
                            params.put("loadGross", 0);
                        }

                        if (!ViewUtil.getViewString(rvPiNum).isEmpty())
                        {
                            params.put("loadTare", ViewUtil.getViewString(rvPiNum));
                        }
                        else
                        {
                            params.put("loadTare", 0);
                        }
                        if (!ViewUtil.getViewString(trvLoadWeight).isEmpty())
                        {
                            params.put("loadNums", ViewUtil.getViewString(trvLoadWeight));
                        }
                        else
                        {
                            params.put("loadNums", 0);
                        }

                    }

                    // These calls need planBean and its plan, goods, route and freight parts to be
                    // present.
                    params.put("orderId", planBean.getOrderPlan().getOrderId());
                    params.put("goodsName", planBean.getOrderGoods().getGoodsName());
                    params.put("routeName", planBean.getOrderRoute().getRouteName());

                    RouteBean orderRoute = planBean.getOrderRoute();
                    params.put("loadingAreaId", orderRoute.getLoadingAreaId());
                    params.put("loadingAddress", orderRoute.getLoadingAddress());
                    params.put("unloadAreaId", orderRoute.getUnloadAreaId());
                    params.put("unloadAddress", orderRoute.getUnloadAddress());

                    params.put("goodsPrice", ViewUtil.getViewString(trvSendPrice));
                    params.put("goodsUnitPrice", planBean.getOrderFreight().getGoodsUnitPrice());
                    params.put("preloadNums", ViewUtil.getViewString(trvPreLoadNums));

                    // The tags can be cast to SelfHashMap because both pickers' resolveTag rebuild
                    // each selected item into checkModelType.
                    SelfHashMap<String, Object> carInfo    = (SelfHashMap<String, Object>) tcvSendCar2.getCheckTag();
                    SelfHashMap<String, Object> driverInfo = (SelfHashMap<String, Object>) tcvSendDriver2.getCheckTag();

                    // lists is a JSON array holding exactly one car-driver pair, shaped like
                    // [{billTruck, truckCode, billDriver, userName, userTel}].
                    List<SelfHashMap<String, Object>> arr = new ArrayList<>();
                    SelfHashMap<String, Object> map = new SelfHashMap<>();
                    map.put("billTruck", carInfo.getInteger("truck_id"));
                    map.put("truckCode", carInfo.getAllString("truck_code"));

                    map.put("billDriver", driverInfo.getInteger("driver_id"));
                    map.put("userName", driverInfo.getAllString("user_name"));
                    map.put("userTel", driverInfo.getAllString("user_tel"));
                    arr.add(map);
                    params.put("lists", Convert.toJson(arr));

                    params.put("dispatchWay", 1);
                    params.put("paymentWay", 2);

                    params.put("dispatchDesc", ViewUtil.getViewString(trvSendDesc));

                    // isAuto is 1 only when the auto row is shown and its box is checked; a
                    // checked box in a hidden row still sends 0.
                    if (rlOrderAuto.getVisibility() == View.VISIBLE && cbOrderAuto.isChecked())
                    {
                        params.put("isAuto", 1);
                    }
                    else
                    {
                        params.put("isAuto", 0);
                    }

                    // The response is handled by SendCarStockCallback.
                    PostRequest request = new PostRequest("https://api.example/app/v1/form/upSertEntity");
                    request.params(params);
                    request.execute(new SendCarStockCallback(this, this, true));
                }

                break;
            case R.id.tv_qrcode_refresh:
                // Asks the server for a new QR code for this order, handled by
                // SendCarQrCodeCallback; without a plan only a toast is shown.
                PlanListBean craftPlanBean = planBean;
                if (craftPlanBean != null)
                {
                    int orderId = craftPlanBean.getOrderPlan().getOrderId();

                    HttpParams params = new HttpParams();
                    params.put("orderId", orderId);

                    PostRequest request = new PostRequest("https://api.example/app/v1/order/generateOrderQrCode");
                    request.params(params);
                    request.execute(new SendCarQrCodeCallback(this, this, true));
                }
                else
                {
                    showToast("计划信息有误，请返回重试！");
                }

                break;
            case R.id.iv_image_user:
                // Passes the current imageUrl to the picker.
                imagePicker.showPicker(imageUrl);
                break;
        }
    }

    @Override
    public boolean isImmersiveEnabled()
    {
        return true;
    }

    @Override
    public boolean hasToolbar()
    {
        return true;
    }

    @Override
    public int getContentLayoutId()
    {
        return R.layout.activity_send_car2;
    }

    @Override
    public boolean usesEventBus()
    {
        return false;
    }

    /**
     * Fills the plan header from planBean and, in QR mode, renders the QR image; the header is
     * left untouched when planBean is null.
     */
    @Override
    public void initViews()
    {
        PlanListBean planBean = this.planBean;
        if (planBean != null)
        {
            // The price field starts at the plan's pay unit price, formatted by
            // TextUtil.getDouble.
            trvSendPrice.setValue(TextUtil.getDouble(planBean.getOrderPlan().getPayUnitPrice()));

            tvPlanNumber.setText(new StringBuilder().append("计划号：").append(planBean.getOrderPlan().getOrderCode()).toString());
            tvPathName.setText(new StringBuilder().append("线路：").append(planBean.getOrderRoute().getRouteName()).toString());
            // A total stock of -1 is shown as the shared label (共享) instead of a number.
            tvAllWeight.setText(planBean.getOrderPlan().getTotalStock() == -1 ? "共享" : TextUtil.getDouble(planBean.getOrderPlan().getTotalStock()));

            tvGoodsName.setText(new StringBuilder().append("货物名称：").append(planBean.getOrderGoods().getGoodsName()).toString());

            planBean.getOrderRoute();
            // The purchase-hint view shows the contract's sale name and the end-province view
            // shows its purchase name.
            tvPurchaseHint.setText(planBean.getContract().getSaleName());
            tvEndProvince.setText(planBean.getContract().getPurchaseName());
        }

        if (getIntent().getBooleanExtra("isQrSend", false))
        {
            // Any exception while building the QR bitmap, including one from a null plan, is
            // caught and turned into a toast.
            try
            {
                Bitmap qr_code_bitmap = ImageUtil.qr_code(planBean.getOrderPlan().getQrCode());
                ivQrcoodCood.setImageBitmap(qr_code_bitmap);
            }
            catch (Exception e)
            {
                showToast("二维码生成有误，请退出重试！");
                e.printStackTrace();
            }
        }
    }

    /**
     * Share dialog used in QR mode; tv_sure shows it.
     */
    public ShareDialog dialog;

    /**
     * Sets up the rest of the screen in an order that matters: checkModelType and planBean are
     * assigned before the mode setup and list handlers that read them.
     */
    @Override
    public void initListeners()
    {
        // The WeChat handle is created and registered with the same app id before any share can be
        // sent.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        checkModelType = new TypeToken<SelfHashMap<String, Object>>()
        {
        }.getType();
        setStatusBarTarget(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        imagePicker = new ImagePicker(this);
        // The plan comes from the planDetail extra set by start.
        planBean = Convert.fromJson(getIntent().getStringExtra("planDetail"), PlanListBean.class);
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.showQrCode = false;
        shareDialog.titleText = "计划派车";
        shareDialog.listener = new ShareDialog.ShareDialogListener()
        {
            @Override
            public void onQrClick(Dialog dialog)
            {
            }

            @Override
            public void onSmsClick(Dialog dialog)
            {
                BindingListBean checkTag = (BindingListBean) tcvSendDriver2.getCheckTag();
                if (checkTag == null)
                {
                    showToast("驾驶员信息未查到");
                }
                else
                {
                    Uri smsToUri = Uri.parse("smsto:" + checkTag.getTmsCarrierUser().getUserTel());
                    Intent sendIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                    sendIntent.putExtra("sms_body", new StringBuilder().append("尊敬的驾驶员:").append(checkTag.getTmsCarrierUser().getUserName()).append(" 您好，运单已经派送到您的账号，请及时接单！").toString());

                    startActivity(sendIntent);
                    finish();
                }
            }

            @Override
            public void onWeixinClick(Dialog dialog)
            {
            }

            @Override
            public void onCloseClick(Dialog dialog, boolean agree)
            {
            }
        };
        // QR-mode share dialog: its actions save the screen as an image, open the SMS app, or send
        // the image through the WeChat SDK.
        dialog = new ShareDialog(this);
        dialog.showQrCode = true;
        dialog.titleText = "二维码派车";
        dialog.messageText = "可以选择保存二维码 或 短信通知司机！";
        dialog.listener = new ShareDialog.ShareDialogListener()
        {
            @Override
            public void onQrClick(Dialog dialog)
            {
                // The submit and back buttons are hidden so they are left out of the captured
                // screen image, then shown again once the file is saved.
                tvSure.setVisibility(View.GONE);
                toolbar.getGoBack().setVisibility(View.GONE);
                Bitmap bitmap = ImageUtil.creatShareImage(SendCarActivity2.this, getWindow().getDecorView());

                // The file name embeds the order code, e.g. code A12 gives Wl_order_A12.jpg under
                // Constant.PICTURE_DIR, so saving the same plan again reuses the same path.
                String filePath = Constant.PICTURE_DIR + "Wl_order_" + planBean.getOrderPlan().getOrderCode() + ".jpg";
                PickImage.saveBitmapToFile(bitmap, filePath, 200);

                LogUtils.d(filePath);
                ToastUtils.showToast(SendCarActivity2.this, "图片保存至 " + filePath);
                tvSure.setVisibility(View.VISIBLE);
                toolbar.getGoBack().setVisibility(View.VISIBLE);
                // The media-scanner broadcast lets the gallery pick up the new file.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(new File(filePath));
                intent.setData(uri);
                sendBroadcast(intent); // 发送广播通知系统进行扫描
            }

            @Override
            public void onSmsClick(Dialog dialog)
            {
                // Opens the SMS app with no recipient and an empty body.
                Uri smsToUri = Uri.parse("smsto:");
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                sendIntent.putExtra("sms_body", "");
                startActivity(sendIntent);
            }

            @Override
            public void onWeixinClick(Dialog dialog)
            {
                tvSure.setVisibility(View.GONE);
                toolbar.getGoBack().setVisibility(View.GONE);
                // Same capture as the save action: buttons hidden, screen captured, buttons
                // restored before the image is sent.
                Bitmap bitmap = ImageUtil.creatShareImage(SendCarActivity2.this, getWindow().getDecorView());
                tvSure.setVisibility(View.VISIBLE);
                toolbar.getGoBack().setVisibility(View.VISIBLE);

                WXImageObject imgObj = new WXImageObject(bitmap);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;

                // The thumbnail is scaled before the source bitmap is recycled, since a recycled
                // bitmap can no longer be read.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                bitmap.recycle();
                msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The transaction id is img followed by the current milliseconds, so each request
                // gets a fresh id.
                req.transaction = new StringBuilder().append("img").append(System.currentTimeMillis()).toString();
                req.message = msg;
                // Sends the image to a chat session rather than to a timeline.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                wxApi.sendReq(req);
            }

            @Override
            public void onCloseClick(Dialog dialog, boolean agree)
            {

            }
        };

        this.resultDialog = new CommentDialog(this);
        this.resultDialog.cancelText = "返回上一级";
        this.resultDialog.sureText = "继续派单";
        this.resultDialog.titleText = "运单派送成功！";

        this.resultDialog.listener = new CommentDialog.CommentDialogListener()
        {
            @Override
            public void onConfirm(Dialog dialog, boolean agree)
            {
                // agree continues dispatching: car and driver are cleared, and the photo, weighing
                // rows and auto checkbox are reset only while the loading block is shown;
                // otherwise the screen closes.
                if (agree)
                {
                    tcvSendCar2.clearValue();
                    tcvSendDriver2.clearValue();

                    if (llMateralLayout.getVisibility() == View.VISIBLE)
                    {
                        imageUrl = "";
                        ivImageUser.setImageResource(R.mipmap.contract_file_add);

                        rvPuckNumber.setValue("");
                        rvMaoNum.setValue("");
                        rvPiNum.setValue("");
                        trvLoadWeight.setValue("");

                        cbOrderAuto.setChecked(false);
                    }
                }
                else
                {
                    finish();
                }
            }
        };

        // Mode layout: QR mode shows the QR block and hides the car and loading blocks, and normal
        // mode does the reverse.
        if (getIntent().getBooleanExtra("isQrSend", false))
        {
            toolbar.setTitle("二维码派车");
            rlQrLayout.setVisibility(View.VISIBLE);
            rlCarLayout.setVisibility(View.GONE);
            llMateralLayout.setVisibility(View.GONE);
            tvSure.setText("分享二维码");
        }
        else
        {
            toolbar.setTitle("计划派车");
            rlQrLayout.setVisibility(View.GONE);
            rlCarLayout.setVisibility(View.VISIBLE);
            llMateralLayout.setVisibility(View.VISIBLE);

            // Contract type 1 is labelled as a purchase plan and hides the gross and tare rows;
            // any other type, or a null plan, is labelled a sales plan.
            if (planBean != null && planBean.getContract().getContractType() == 1)
            {
                tvPlanStyle.setText("采购计划");
                rvMaoNum.setVisibility(View.GONE);
                rvPiNum.setVisibility(View.GONE);
            }
            else
            {
                tvPlanStyle.setText("销售计划");
            }

            // Only in normal mode with a plan does the screen ask the server about auto-accept;
            // SendCarAutoOrderCallback handles the reply.
            if (planBean != null)
            {
                int    orderId = planBean.getOrderPlan().getOrderId();
                HttpParams params = new HttpParams();
                params.put("orderId", orderId);

                GetRequest request = new GetRequest("https://api.example/app/v1/waybill/checkPlanAutoSwitch");
                request.params(params);
                request.execute(new SendCarAutoOrderCallback(this, this, true));
            }
        }

        // Car picker: searches idle cars, converts the chosen tag, and on selection ties the
        // driver list to that car.
        tcvSendCar2.setOnItemClickListener(new SelectionEditView.OnEditItemClickListener()
        {
            @Override
            public void onSearch(String searchValue, ObservableEmitter<String> emitter, final boolean showError)
            {
                // typeId 0 is used for cars and 1 for drivers on the same endpoint, each asking
                // for up to 150 results starting from 0.
                HttpParams params = new HttpParams();
                params.put("typeId", 0);
                params.put("search", searchValue);
                params.put("start", 0);
                params.put("length", 150);

                PostRequest<QueryMsg<List<SelfHashMap<String, Object>>>> request = new PostRequest<QueryMsg<List<SelfHashMap<String, Object>>>>("https://api.example/app/v1/waybill/loadIdleCarOrDriver");
                request.params(params);
                request.execute(new PortLoadCallback<QueryMsg<List<SelfHashMap<String, Object>>>>(SendCarActivity2.this, false)
                {
                    @Override
                    public void onSuccess(Response<QueryMsg<List<SelfHashMap<String, Object>>>> response,
                                          String msg)
                    {
                        List<SelfHashMap<String, Object>> items = response.body().getData();
                        // Each car becomes a ListItem labelled by truck_code with the raw map as
                        // its tag; rows with is_transit 1 use the constructor with two extra false
                        // arguments.
                        if (items != null && items.size() > 0)
                        {
                            List<ListItem> arr = new ArrayList<>();
                            for (SelfHashMap<String, Object> hashMap : items)
                            {
                                if (hashMap.getInteger("is_transit") == 1)
                                {
                                    arr.add(new ListItem(hashMap.getAllString("truck_code"), false, false, hashMap));
                                }
                                else
                                {
                                    arr.add(new ListItem(hashMap.getAllString("truck_code"), hashMap));
                                }
                            }
                            // Results reach the view as JSON before the emitter completes; when
                            // nothing is found only a toast is shown, and only if showError.
                            emitter.onNext(Convert.toJson(arr));
                            emitter.onComplete();
                        }
                        else
                        {
                            if (showError)
                            {
                                SendCarActivity2.this.showToast("没有查询到数据");
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg)
                    {
                        if (showError)
                        {
                            SendCarActivity2.this.showToast(msg);
                        }
                    }

                    @Override
                    public void onError(String error)
                    {
                        if (showError)
                        {
                            SendCarActivity2.this.showToast(error);
                        }
                    }
                });
            }

            @Override
            public Object resolveTag(Object object)
            {
                // Round-trips the tag through JSON into checkModelType so that it can be cast to
                // SelfHashMap on submit and in the driver search.
                return Convert.fromJson(Convert.toJson(object), checkModelType);
            }

            @Override
            public void onValueChanged(SelectionEditView selectionView, Object value)
            {
                // Choosing a car sets carSelected and disables free search in the driver picker,
                // so the next driver search is filtered by this truck.
                carSelected = true;
                tcvSendDriver2.setSearchEnabled(false);
            }
        });

        tcvSendDriver2.setOnItemClickListener(new SelectionEditView.OnEditItemClickListener()
        {
            @Override
            public void onSearch(String searchValue, ObservableEmitter<String> emitter, final boolean showError)
            {
                // The driver search adds truckId only while carSelected is set and a car tag
                // exists.
                HttpParams params = new HttpParams();
                params.put("typeId", 1);
                params.put("search", searchValue);
                if (carSelected)
                {
                    if (tcvSendCar2.getCheckTag() != null)
                    {
                        params.put("truckId", ((SelfHashMap<String, Object>) tcvSendCar2.getCheckTag()).getInteger("truck_id"));
                    }
                }

                params.put("start", 0);
                params.put("length", 150);

                PostRequest<QueryMsg<List<SelfHashMap<String, Object>>>> request = new PostRequest<QueryMsg<List<SelfHashMap<String, Object>>>>("https://api.example/app/v1/waybill/loadIdleCarOrDriver");
                request.params(params);
                request.execute(new PortLoadCallback<QueryMsg<List<SelfHashMap<String, Object>>>>(SendCarActivity2.this, false)
                {
                    @Override
                    public void onSuccess(Response<QueryMsg<List<SelfHashMap<String, Object>>>> response,
                                          String msg)
                    {
                        List<SelfHashMap<String, Object>> items = response.body().getData();
                        if (items != null && items.size() > 0)
                        {
                            List<ListItem> arr = new ArrayList<>();
                            // With a car chosen, the list starts with a switch-to-other-drivers
                            // entry whose tag is null, and labels read name - tel, or just tel
                            // when the name is empty, e.g. A and 123 give A - 123.
                            if (carSelected)
                            {
                                arr.add(new ListItem("切换其他司机", null));
                                for (SelfHashMap<String, Object> hash_item : items)
                                {
                                    String userName = hash_item.getAllString("user_name");
                                    if (hash_item.getInteger("is_transit") == 1)
                                    {
                                        arr.add(new ListItem((userName.isEmpty() ? "" : new StringBuilder().append(userName).append(" - ").toString()) + hash_item.getAllString("user_tel"), false, false, hash_item));
                                    }
                                    else
                                    {
                                        // A lone driver not in transit is built with true as the
                                        // second argument; with several drivers the two-argument
                                        // form is used.
                                        if (items.size() == 1)
                                        {
                                            arr.add(new ListItem((userName.isEmpty() ? "" : new StringBuilder().append(userName).append(" - ").toString()) + hash_item.getAllString("user_tel"), true, hash_item));
                                        }
                                        else
                                        {
                                            arr.add(new ListItem((userName.isEmpty() ? "" : new StringBuilder().append(userName).append(" - ").toString()) + hash_item.getAllString("user_tel"), hash_item));
                                        }
                                    }
                                }
                            }
                            else
                            {
                                // Without a car, labels are name-tel with no spaces, e.g. A and
                                // 123 give A-123, and an empty name gives -123.
                                for (SelfHashMap<String, Object> hash_item : items)
                                {
                                    if (hash_item.getInteger("is_transit") == 1)
                                    {
                                        arr.add(new ListItem(hash_item.getAllString("user_name") + "-" + hash_item.getAllString("user_tel"), false, false, hash_item));
                                    }
                                    else
                                    {
                                        arr.add(new ListItem(hash_item.getAllString("user_name") + "-" + hash_item.getAllString("user_tel"), hash_item));
                                    }
                                }
                            }
                            emitter.onNext(Convert.toJson(arr));
                            emitter.onComplete();
                        }
                        else
                        {
                            // An empty result while a car is selected drops the car filter:
                            // carSelected is cleared, the driver value emptied and free search
                            // re-enabled, without a toast.
                            if (showError)
                            {
                                if (carSelected)
                                {
                                    carSelected = false;
                                    tcvSendDriver2.clearValue();
                                    tcvSendDriver2.setSearchEnabled(true);
                                }
                                else
                                {
                                    SendCarActivity2.this.showToast("没有查询数据");
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg)
                    {
                        // A failure with a car selected resets the filter the same way as an empty
                        // result; without a car it shows nothing.
                        if (showError)
                        {
                            if (carSelected)
                            {
                                carSelected = false;
                                tcvSendDriver2.clearValue();
                                tcvSendDriver2.setSearchEnabled(true);
                            }
                        }
                    }

                    @Override
                    public void onError(String error)
                    {
                        if (showError)
                        {
                            SendCarActivity2.this.showToast(error);
                        }
                    }
                });
            }

            @Override
            public Object resolveTag(Object object)
            {
                return Convert.fromJson(Convert.toJson(object), checkModelType);
            }

            @Override
            public void onValueChanged(SelectionEditView selectionView, Object value)
            {
                // Picking the switch entry, matched by its label text, clears carSelected and
                // re-enables search, so the next search is no longer limited to the truck.
                if (selectionView.getTvValue().getText().toString().equals("切换其他司机"))
                {
                    carSelected = false;
                    tcvSendDriver2.setSearchEnabled(true);
                }
            }
        });
    }

    /**
     * Registers the activity as listener of the auto-accept checkbox.
     */
    @Override
    public void initData()
    {
        cbOrderAuto.setOnCheckedChangeListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK)
        {
            Uri uri;
            String sourcePath;
            // Request code 100 reads the chosen file's URI from the result intent, and 1000 reads
            // the file at ImagePicker.cameraPath; both then upload it, and other codes or non-OK
            // results are ignored.
            switch (requestCode)
            {
                case 100:
                    uri = data.getData();   //已选择文件路径
                    sourcePath = ImagePicker.getPath(this, uri);
                    uploadImage(sourcePath);
                    break;
                case 1000:
                    sourcePath = Uri.fromFile(new File(ImagePicker.cameraPath)).getPath();
                    uploadImage(sourcePath);
                    break;
            }
        }
    }

    /**
     * Compresses the image, posts it with type 1, and on success stores the returned URL in
     * imageUrl and shows it in ivImageUser; submit later sends imageUrl as loadPoundImg.
     */
    public void uploadImage(String sourcePath)
    {
        HttpParams params = new HttpParams();
        params.put("file", PickImage.compressImage(sourcePath, 200));
        params.put("type", 1);

        PostRequest<QueryMsg<String>> request = new PostRequest<QueryMsg<String>>("https://api.example/app/v1/upload");
        request.params(params);
        request.execute(new PortLoadCallback<QueryMsg<String>>(this, true)
        {
            @Override
            public void onSuccess(Response<QueryMsg<String>> response, String msg)
            {
                String data = response.body().getData();

                // Success needs both a non-null URL and code 1; otherwise imageUrl keeps its
                // previous value and a toast asks the user to retry.
                if (data != null && response.body().getCode() == 1)
                {
                    imageUrl = data;
                    ImageGlideUtil.instance(SendCarActivity2.this).loadCamera(imageUrl, ivImageUser);
                }
                else
                {
                    ToastUtils.showToast(SendCarActivity2.this, "图片上传失败，请重试");
                }
            }

            // Failures and errors are left to the base callback's handling.
            @Override
            public void onFail(int code, String msg)
            {
                super.onFail(code, msg);
            }

            @Override
            public void onError(String error)
            {
                super.onError(error);
            }
        });
    }

    /**
     * Relabels the auto-accept checkbox to on (开启) or off (关闭) as it changes; the value sent on
     * submit comes from isChecked, not from this text.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        switch (buttonView.getId())
        {
            case R.id.cb_order_auto:
                if (isChecked)
                {
                    cbOrderAuto.setText("开启");
                }
                else
                {
                    cbOrderAuto.setText("关闭");
                }
                break;
        }
    }
}
