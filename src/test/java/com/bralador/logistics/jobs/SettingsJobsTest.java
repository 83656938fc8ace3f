/*
 * Exercises the Mine tab and the screens it leads to: user management visibility by role, settings
 * rows, logout and account closure, profile editing with an avatar upload, phone and password
 * changes, account info and the document viewer. openMine and openSettings chain off a logged-in
 * MainActivity (tap the person tab, then the settings row), so most tests start from the admin's
 * session. started clicks a row and takes the intent it launched, which lets the settings test
 * check targets and extras without running each screen. Server-side effects are read back from
 * user row 1, the admin, with HTestSupport.row.
 */
package com.bralador.logistics.jobs;

import static com.bralador.logistics.testing.AppFlow.ADMIN_PHONE;
import static com.bralador.logistics.testing.AppFlow.click;
import static com.bralador.logistics.testing.AppFlow.next;
import static com.bralador.logistics.testing.AppFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;


import com.bralador.logistics.R;
import com.bralador.logistics.activity.AccountMsgActivity;
import com.bralador.logistics.activity.LoginActivity;
import com.bralador.logistics.activity.MainActivity;
import com.bralador.logistics.activity.PdfActivity;
import com.bralador.logistics.activity.SettingActivity;
import com.bralador.logistics.activity.SettingLoginPassWordActivity;
import com.bralador.logistics.activity.SettingPhoneActivity;
import com.bralador.logistics.activity.UserEditActivity;
import com.bralador.logistics.activity.UserListActivity;
import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.common.util.GetJsonDataUtil;
import com.bralador.logistics.fragment.FaceMineFragment;
import com.bralador.logistics.testing.AppFlow;
import com.bralador.logistics.testing.AppTestBase;
import com.bralador.logistics.testing.Rows;
import com.bralador.logistics.testing.Backend;
import com.bralador.logistics.text.TextCarryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.dialog.CommentDialog;
import app.dialog.LogoutDialog;

/**
 * Jobs 54 and 57–64: the Mine tab, settings, account, profile, phone, passwords, documents.
 */
public class SettingsJobsTest extends AppTestBase {

    // job 54
    @Test
    public void mineTabShowsTheSavedLoginAndOpensItsRows() {
        MainActivity main = AppFlow.loginAsAdmin();
        FaceMineFragment mine = openMine(main);
        // The label joins the alias and a " | " separator with nothing after it for the admin.
        assertEquals("王建国 | ", mine.mTvTel.getText().toString());
        assertEquals("宝拉多物流有限公司", mine.tvGroupName.getText().toString());
        assertEquals("管理员", mine.mTvAuth.getText().toString());
        // The extra text line is hidden for this login.
        assertEquals(View.GONE, mine.mTvText.getVisibility());

        click(mine.tvMessageManage);
        // Message management is not open yet, and only a toast appears.
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
        click(mine.tvDriverManage);
        // The user management row opens the user list for the administrator.
        next(main, UserListActivity.class);
        click(mine.tvSettingMine);
        next(main, SettingActivity.class);
    }

    @Test
    public void userManagementRowIsOnlyForTheAdministratorRole() {
        // A second user with role 3 and a password, so it can sign in by SMS as a non-admin.
        Map<String, Object> clerk = new HashMap<>();
        clerk.put("name", "kuguan");
        clerk.put("pwd", "kg1234");
        clerk.put("alias", "孙库管");
        clerk.put("userTel", "13800000008");
        clerk.put("roleId", 3);
        clerk.put("groupId", 1);
        clerk.put("deleteFlag", 0);
        Backend.insert("user", clerk);

        FaceMineFragment mine = openMine(AppFlow.loginBySms("13800000008"));
        assertEquals("库管员", mine.mTvAuth.getText().toString());
        // For role 3 the user management row is hidden, while the role name still appears.
        assertEquals(View.GONE, mine.tvDriverManage.getVisibility());
    }

    // job 57
    @Test
    public void settingsPageShowsTheVersionAndOpensEachSetting() {
        SettingActivity settings = openSettings(AppFlow.loginAsAdmin());
        // The label comes from the app's own version, 1.4.0.
        assertEquals("当前版本 V1.4.0", settings.tvVersionCode.getText().toString());

        // started consumes each started intent in turn, so every check reads the intent of its own
        // click.
        assertEquals(UserEditActivity.class.getName(), started(settings, settings.settingMessage).getComponent().getClassName());
        Intent phone = started(settings, settings.settingPhone);
        assertEquals(SettingPhoneActivity.class.getName(), phone.getComponent().getClassName());
        // intentType 0 opens the phone screen at its first step, verifying the current number.
        assertEquals(0, phone.getIntExtra("intentType", -1));
        Intent pay = started(settings, settings.settingPayWord);
        assertEquals(SettingLoginPassWordActivity.class.getName(), pay.getComponent().getClassName());
        // The default of true means a missing extra would fail; the pay row must pass false to
        // select pay-password mode.
        assertFalse(pay.getBooleanExtra("isLoginPassword", true));
        Intent login = started(settings, settings.settingLogin);
        // The defaults -1 and false are the opposite of the expected values, so missing extras
        // cannot pass.
        assertEquals(1, login.getIntExtra("settingType", -1));
        assertTrue(login.getBooleanExtra("isLoginPassword", false));
        Intent tel = started(settings, settings.findViewById(R.id.tv_cus_tel));
        assertEquals(Intent.ACTION_DIAL, tel.getAction());
        // The customer-service row dials a fixed number without calling it.
        assertEquals(Uri.parse("tel:4000000000"), tel.getData());
    }

    // job 58
    @Test
    public void exitEndsTheSessionAndReturnsToLogin() {
        MainActivity main = AppFlow.loginAsAdmin();
        SettingActivity settings = openSettings(main);
        // tv_exit logs out; tv_logout in the next test closes the account.
        click(settings.findViewById(R.id.tv_exit));
        LogoutDialog confirm = AppFlow.dialog(LogoutDialog.class);
        assertEquals("确定退出登录吗？", confirm.messageView.getText().toString());
        Backend.awaitAnswer("app/v1/logout", () -> click(confirm.sureButton));

        // After the logout reply the token is cleared, settings finishes and the main screen hands
        // over to login.
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Constant.mPreManager.getAccess_token().isEmpty());
        assertTrue(settings.isFinishing());
        next(main, LoginActivity.class);
    }

    @Test
    public void deregisteringClosesTheAccount() {
        MainActivity main = AppFlow.loginAsAdmin();
        SettingActivity settings = openSettings(main);
        click(settings.findViewById(R.id.tv_logout));
        // Confirming the dialog sends cancelUser; the server marks the account instead of deleting
        // the row.
        Backend.awaitAnswer("app/v1/cancelUser", () -> click(AppFlow.dialog(LogoutDialog.class).sureButton));

        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        assertTrue(Constant.mPreManager.getAccess_token().isEmpty());
        next(main, LoginActivity.class);
        // deleteFlag -1 is the value the backend writes for a closed account.
        assertEquals(-1, ((Number) HTestSupport.row("user", 1).get("deleteFlag")).intValue());
    }

    // job 59
    @Test
    public void ownProfileIsEditedWithANewAvatar() throws Exception {
        MainActivity main = AppFlow.loginAsAdmin();
        SettingActivity settings = openSettings(main);
        click(settings.settingMessage);
        UserEditActivity edit = next(settings, UserEditActivity.class);
        // The user code sits in the row's value view, while the login name is a plain text field.
        assertEquals("BLD001", edit.rvUserCodeUser.getValueView().getText().toString());
        assertEquals("admin", edit.rvNameUser.getText().toString());

        click(edit.imgUserImageId);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // 从相册选择
        // Choosing the album starts a pick intent whose result is fed back below.
        Intent album = shadowOf(edit).getNextStartedActivityForResult().intent;
        File photo = jpeg(edit);
        Backend.awaitAnswer("app/v1/upload", () -> shadowOf(edit).receiveResult(
                album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo))));
        // After the upload userImage holds the server URL, which is later stored on the user row.
        assertTrue(edit.userImage, edit.userImage.startsWith("https://"));
        type(edit.rvAliasUser.getValueView(), "王建国（总调度）");
        type(edit.rvUserCodeUser.getValueView(), "BLD009");
        Backend.awaitAnswer("app/v1/updateUser", () -> click(edit.queryButton));

        assertEquals("信息修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        // The saved user and the Mine tab's label are both refreshed with the new alias without
        // signing in again.
        assertEquals("王建国（总调度）", Constant.mPreManager.getSysUser().getAlias());
        assertEquals("王建国（总调度） | ", ((FaceMineFragment) main.currentFragment).mTvTel.getText().toString());
        Map<String, Object> stored = HTestSupport.row("user", 1);
        assertEquals("BLD009", stored.get("userCode"));
        assertEquals(edit.userImage, stored.get("userImage"));
    }

    @Test
    public void changingTheLoginNameAsksToSignInAgain() {
        MainActivity main = AppFlow.loginAsAdmin();
        SettingActivity settings = openSettings(main);
        click(settings.settingMessage);
        UserEditActivity edit = next(settings, UserEditActivity.class);
        // Changing the login name invalidates the session on the server, so the reply ends it and
        // sends the user to login.
        type(edit.rvNameUser, "wangjg");
        Backend.awaitAnswer("app/v1/updateUser", () -> click(edit.queryButton));

        assertEquals("登录失效,请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(Constant.mPreManager.getAccess_token().isEmpty());
        next(main, LoginActivity.class);
        // The new name is still stored even though the session ended.
        assertEquals("wangjg", HTestSupport.row("user", 1).get("name"));
    }

    // job 60
    @Test
    public void phoneIsChangedAfterTheCurrentOneIsVerified() {
        MainActivity main = AppFlow.loginAsAdmin();
        SettingActivity settings = openSettings(main);
        click(settings.settingPhone);
        SettingPhoneActivity current = next(settings, SettingPhoneActivity.class);
        // The current number is shown grouped 3-4-4 and cannot be typed over at this step.
        assertEquals("138 0000 0001", current.etSettingPhone.getText().toString());
        Backend.awaitAnswer("app/v1/getSmsCode", () -> click(current.tvSettingPhoneVerify));
        type(current.etSettingVerify, Backend.smsCode(ADMIN_PHONE));
        // checkSms confirms the code for the current phone, then a second phone screen asks for
        // the new number and the first one finishes.
        Backend.awaitAnswer("app/v1/checkSms", () -> click(current.btnNext));
        SettingPhoneActivity changed = next(current, SettingPhoneActivity.class);
        assertTrue(current.isFinishing());
        assertEquals("验证新手机号", changed.toolbar.title.getText().toString());

        type(changed.etSettingPhone, "13900000009");
        Backend.awaitAnswer("app/v1/getSmsCode", () -> click(changed.tvSettingPhoneVerify));
        type(changed.etSettingVerify, Backend.smsCode("13900000009"));
        // The new number is saved by updateUser; confirming the dialog then forces a new sign-in.
        Backend.awaitAnswer("app/v1/updateUser", () -> click(changed.btnNext));
        click(AppFlow.dialog(LogoutDialog.class).sureButton);

        assertEquals("登录已超时,请重新登录", ShadowToast.getTextOfLatestToast());
        next(main, LoginActivity.class);
        assertEquals("13900000009", HTestSupport.row("user", 1).get("userTel"));
    }

    // job 61
    @Test
    public void loginPasswordIsChangedAndTheUserSignsInAgain() {
        MainActivity main = AppFlow.loginAsAdmin();
        SettingActivity settings = openSettings(main);
        click(settings.settingLogin);
        SettingLoginPassWordActivity change = next(settings, SettingLoginPassWordActivity.class);
        assertEquals("修改登录密码", change.toolbar.title.getText().toString());
        // 123456 is the admin's stored password, which the old-password field must match.
        type(change.etOldPassword, "123456");
        type(change.etSettingNewPwd, "bld2024");
        type(change.etSettingNewPwdAg, "bld2024");
        Backend.awaitAnswer("app/v1/updateUser", () -> click(change.btnSure));
        CommentDialog done = AppFlow.dialog(CommentDialog.class);
        assertEquals("登录密码修改成功！", done.messageView.getText().toString());
        click(done.sureButton);

        assertEquals("登录已超时,请重新登录", ShadowToast.getTextOfLatestToast());
        next(main, LoginActivity.class);
        assertEquals("bld2024", HTestSupport.row("user", 1).get("pwd"));
    }

    @Test
    public void passwordChangeStopsAtAWrongOldPasswordAndAtDifferentNewOnes() {
        SettingActivity settings = openSettings(AppFlow.loginAsAdmin());
        click(settings.settingLogin);
        SettingLoginPassWordActivity change = next(settings, SettingLoginPassWordActivity.class);
        type(change.etOldPassword, "654321");
        type(change.etSettingNewPwd, "bld2024");
        type(change.etSettingNewPwdAg, "bld2025");
        click(change.btnSure);
        // The mismatch of the new passwords is caught first, locally.
        assertEquals("两次输入密码不匹配", ShadowToast.getTextOfLatestToast());
        type(change.etSettingNewPwdAg, "bld2024");
        click(change.btnSure);
        // Once the new ones match, the wrong old password is refused, and the stored password
        // stays 123456.
        assertEquals("旧密码输入有误，请重新输入！", ShadowToast.getTextOfLatestToast());
        assertEquals("123456", HTestSupport.row("user", 1).get("pwd"));
    }

    // job 62
    @Test
    public void payPasswordIsChanged() {
        SettingActivity settings = openSettings(AppFlow.loginAsAdmin());
        click(settings.settingPayWord);
        SettingLoginPassWordActivity pay = next(settings, SettingLoginPassWordActivity.class);
        assertEquals("修改支付密码", pay.toolbar.title.getText().toString());
        // In pay mode the field label and dialog text switch to the pay-password wording.
        assertEquals("支付密码", pay.tvSettingNewPwd.getText().toString());
        type(pay.etOldPassword, "123456");
        type(pay.etSettingNewPwd, "246810");
        type(pay.etSettingNewPwdAg, "246810");
        Backend.awaitAnswer("app/v1/updateUser", () -> click(pay.btnSure));
        CommentDialog done = AppFlow.dialog(CommentDialog.class);
        assertEquals("支付密码修改成功！", done.messageView.getText().toString());
        click(done.sureButton);
        assertTrue(pay.isFinishing());
        // Unlike a login-password change, changing the pay password keeps the session.
        assertFalse(Constant.mPreManager.getAccess_token().isEmpty());
    }

    // job 63
    @Test
    public void accountInfoShowsTheSignedInAccount() {
        TextCarryActivity menu = AppFlow.openTestMenu(AppFlow.loginAsAdmin());
        Rows.rows(menu.mRecyclerView);
        // The account info row is found by its text in the test menu's list.
        click(Rows.findText(menu.mRecyclerView, "账户信息"));
        AccountMsgActivity account = next(menu, AccountMsgActivity.class);

        // text reads a TextView by id; a view of another type would throw ClassCastException.
        assertEquals("登录账号：admin", text(account, R.id.tv_account_name));
        assertEquals("姓名：王建国", text(account, R.id.tv_account_alias));
        assertEquals("手机号：13800000001", text(account, R.id.tv_account_tel));
        assertEquals("所属公司：宝拉多物流有限公司", text(account, R.id.tv_account_group));
        assertEquals("角色：管理员", text(account, R.id.tv_account_role));
    }

    // job 64
    @Test
    public void documentViewerLoadsAWebPageOrAPdfThroughItsViewer() {
        // A web URL is loaded into the WebView as given, and the title is set for the privacy
        // page.
        PdfActivity page = Robolectric.buildActivity(PdfActivity.class,
                new Intent().putExtra("localPath", "https://api.example/privacy.html")).setup().get();
        assertEquals("隐私权政策", page.toolbar.title.getText().toString());
        assertEquals("https://api.example/privacy.html", shadowOf(page.mWebView).getLastLoadedUrl());

        PdfActivity pdf = Robolectric.buildActivity(PdfActivity.class,
                new Intent().putExtra("localPath", "/sdcard/Download/contract.pdf")).setup().get();
        WebView view = pdf.mWebView;
        // A local PDF path is passed as the query string of the bundled pdf.html viewer page.
        assertEquals("file:///android_asset/pdf.html?/sdcard/Download/contract.pdf", shadowOf(view).getLastLoadedUrl());
        // the viewer page and the PDF.js scripts it names come from the app's assets
        GetJsonDataUtil assets = new GetJsonDataUtil();
        String html = assets.getJson(pdf, "pdf.html");
        // Captures the value after src=" or workerSrc = ' up to the next quote; for example
        // src="pdf.min.js" yields pdf.min.js.
        Matcher script = Pattern.compile("(?:src=\"|workerSrc = ')([^\"']+)").matcher(html);
        Set<String> scripts = new HashSet<>();
        while (script.find()) scripts.add(script.group(1));
        // The viewer must name exactly these two scripts.
        assertEquals(new HashSet<>(Arrays.asList("pdf.min.js", "pdf.worker.min.js")), scripts);
        // Each named script must exist in the assets and contain the marker text "pdfjs".
        for (String name : scripts) assertTrue(name, assets.getJson(pdf, name).contains("pdfjs"));
    }

    /**
     * Taps the person tab and returns the fragment the shell now shows.
     */
    private static FaceMineFragment openMine(MainActivity main) {
        click(main.findViewById(R.id.tab_person));
        return (FaceMineFragment) main.currentFragment;
    }

    /**
     * Opens settings from the Mine tab and returns the SettingActivity that was started.
     */
    private static SettingActivity openSettings(MainActivity main) {
        click(openMine(main).tvSettingMine);
        return next(main, SettingActivity.class);
    }

    /** clicks the row and returns the intent it started */
    private static Intent started(Activity activity, View row) {
        click(row);
        // Returns null when the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    /** a small JPEG in the app's cache, as the album would give it */
    private static File jpeg(Activity activity) throws Exception {
        // A fixed name in the cache directory, so repeated calls overwrite one 64×64 file.
        File file = new File(activity.getCacheDir(), "avatar.jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF4F70C3);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
