/*
 * Drives the app's session screens end to end under Robolectric against the test Backend: the
 * splash screen, SMS login, company registration with an uploaded photo, password reset and
 * first-time password setup, the main tab shell, the version update download, a session the server
 * drops, and crash-log capture and upload. Each test builds activities, types into their fields
 * with the AppFlow helpers, and wraps every click that sends a request in Backend.awaitAnswer. The
 * assertions then run after the reply has been handled. Results are checked through the latest
 * toast, the next started activity and rows read back with Backend.dump or HTestSupport.row.
 */
package com.bralador.logistics.jobs;

import static android.os.Looper.getMainLooper;
import static com.bralador.logistics.testing.AppFlow.ADMIN_PHONE;
import static com.bralador.logistics.testing.AppFlow.click;
import static com.bralador.logistics.testing.AppFlow.next;
import static com.bralador.logistics.testing.AppFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.view.View;

import com.bralador.logistics.R;
import com.bralador.logistics.activity.LoginActivity;
import com.bralador.logistics.activity.MainActivity;
import com.bralador.logistics.activity.RegistActivity2;
import com.bralador.logistics.activity.SettingLoginPassWordActivity;
import com.bralador.logistics.activity.WelcomeActivity;
import com.bralador.logistics.common.util.AndroidCrash;
import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.fragment.FaceHomeFragment2;
import com.bralador.logistics.fragment.FaceMineFragment;
import com.bralador.logistics.fragment.FaceWorkingFragment;
import com.bralador.logistics.testing.AppFlow;
import com.bralador.logistics.testing.AppTestBase;
import com.bralador.logistics.testing.Backend;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.dialog.CommentDialog;
import app.dialog.VersionDialog;

/**
 * Jobs 1–8 and 10: start, login, registration, passwords, the main shell, update, forced logout, crash log.
 */
public class SessionJobsTest extends AppTestBase {

    // job 1
    @Test
    public void splashCountsDownToLoginWithoutTokenAndSkipsToMainWithToken() {
        // setup() runs the activity through its start-up callbacks. Idling the main looper then
        // runs the posted countdown step, so the skip label already shows one second left.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertEquals("1S 点击 跳过", welcome.jump.getText().toString());
        // idleFor moves the paused main-looper clock on by one second, which fires the countdown's
        // delayed task; no real time passes.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(welcome.isFinishing());
        // With no token saved yet, the splash hands over to LoginActivity.
        next(welcome, LoginActivity.class);

        // Logging in saves a token, and that token is what sends the second splash straight to
        // MainActivity.
        AppFlow.loginAsAdmin();
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Clicking the skip label avoids waiting for the countdown.
        click(again.jump);
        next(again, MainActivity.class);
    }

    // job 2
    @Test
    public void smsLoginSavesSessionAndOpensMainWithItsTabs() {
        LoginActivity login = AppFlow.openLogin();
        type(login.etLoginPhone, ADMIN_PHONE);
        // awaitAnswer performs the click and returns once the getSmsCode request has been
        // answered, so the success toast and the 60-second resend label can be asserted right
        // after it.
        Backend.awaitAnswer("app/v1/getSmsCode", () -> click(login.tvLoginCode));
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        assertEquals("60S", login.tvLoginCode.getText().toString());

        // Backend.smsCode reads the code the test server issued for this phone, so the login
        // succeeds without a fixed value.
        type(login.etLoginCode, Backend.smsCode(ADMIN_PHONE));
        Backend.awaitAnswer("app/v1/login", () -> click(login.btnLogin));
        MainActivity main = next(login, MainActivity.class);

        // Token, user, group and role all come from the login reply that was stored in
        // mPreManager.
        assertFalse(Constant.mPreManager.getAccess_token().isEmpty());
        assertEquals("王建国", Constant.mPreManager.getSysUser().getAlias());
        assertEquals("宝拉多物流有限公司", Constant.mPreManager.getSysGroup().getName());
        assertEquals("管理员", Constant.mPreManager.getSysRole().getName());
        // The bottom bar holds three tabs, and the home fragment is the one shown first.
        assertEquals(3, main.bottomBarGg.getChildCount());
        assertTrue(main.currentFragment instanceof FaceHomeFragment2);
    }

    @Test
    public void loginStopsAtEmptyPhoneAndShowsTheServersDescForAWrongCode() {
        LoginActivity login = AppFlow.openLogin();
        // An empty phone stops in local validation before any request, so this click needs no
        // awaitAnswer.
        click(login.btnLogin);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        type(login.etLoginPhone, ADMIN_PHONE);
        Backend.awaitAnswer("app/v1/getSmsCode", () -> click(login.tvLoginCode));
        // Builds a wrong code that keeps six digits: add one, wrap at 1,000,000, zero-pad. For
        // example 012345 becomes 012346 and 999999 becomes 000000, so it can never equal the
        // issued code.
        String wrong = String.format("%06d", (Integer.parseInt(Backend.smsCode(ADMIN_PHONE)) + 1) % 1_000_000);
        type(login.etLoginCode, wrong);
        Backend.awaitAnswer("app/v1/login", () -> click(login.btnLogin));

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // No activity is started and the token stays empty, so a refused code leaves no session
        // behind.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(Constant.mPreManager.getAccess_token().isEmpty());
    }

    // job 3
    @Test
    public void companyRegistersWithItsLicencePhoto() throws Exception {
        LoginActivity login = AppFlow.openLogin();
        click(login.findViewById(R.id.tv_login_regist));
        RegistActivity2 regist = next(login, RegistActivity2.class);

        type(regist.etCompanyName, "晋运物流有限公司");
        type(regist.etCompanyNumber, "91140100MA0KJY0001");
        type(regist.etPeopleName, "赵晋");
        type(regist.etPeopleTelephone, "13600000006");
        type(regist.etLoginName, "jinyun");
        type(regist.etLoginPassword, "jy2024");
        type(regist.etLoginPassword2, "jy2024");
        // the licence photo: tap the photo, choose the album, the picked image is uploaded at once
        click(regist.pgvGroupPhoto.getImageView());
        // Item 1 of the photo dialog is the album choice; it starts a pick intent for a result
        // instead of opening the camera.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent album = shadowOf(regist).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        // A real JPEG file is written because the upload reads the picked file's content.
        File photo = jpeg(regist);
        // receiveResult hands the picked file's URI back to the activity, which uploads it at
        // once; awaitAnswer waits for that upload to be answered.
        Backend.awaitAnswer("app/v1/upload", () -> shadowOf(regist).receiveResult(
                album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo))));
        // After the upload the photo view's local path holds the URL returned by the server rather
        // than the file path, hence the https check.
        String photoUrl = regist.pgvGroupPhoto.getLocalPath();
        assertTrue(photoUrl, photoUrl.startsWith("https://"));

        Backend.awaitAnswer("app/v1/logistics/register", () -> click(regist.tvRegist));
        assertEquals("注册成功，请等待平台审核", ShadowToast.getTextOfLatestToast());
        assertTrue(regist.isFinishing());
        // The newest group row is the company just registered, and its licence path must match the
        // uploaded URL.
        Map<String, Object> company = last(Backend.dump("group"));
        assertEquals("晋运物流有限公司", company.get("groupName"));
        assertEquals("13600000006", company.get("logisticsConnectorTel"));
        assertEquals(photoUrl, company.get("logisticsBisPath"));
    }

    @Test
    public void registrationStopsAtAnEmptyFieldAndAtDifferentPasswords() {
        LoginActivity login = AppFlow.openLogin();
        click(login.findViewById(R.id.tv_login_regist));
        RegistActivity2 regist = next(login, RegistActivity2.class);
        type(regist.etCompanyName, "晋运物流有限公司");
        click(regist.tvRegist);
        // The toast for a missing field is that field's hint, so the check reads the hint instead
        // of a fixed text.
        assertEquals(regist.etCompanyNumber.getHint().toString(), ShadowToast.getTextOfLatestToast());

        type(regist.etCompanyNumber, "91140100MA0KJY0001");
        type(regist.etPeopleName, "赵晋");
        type(regist.etPeopleTelephone, "13600000006");
        type(regist.etLoginName, "jinyun");
        type(regist.etLoginPassword, "jy2024");
        // The second password differs by one character, which must be caught before any request is
        // sent.
        type(regist.etLoginPassword2, "jy2025");
        click(regist.tvRegist);
        assertEquals("密码输入不一致", ShadowToast.getTextOfLatestToast());
        // Neither stop reached the register request, so no group row with this name exists.
        assertTrue(Backend.dump("group").stream().noneMatch(g -> "晋运物流有限公司".equals(g.get("groupName"))));
    }

    // job 4
    @Test
    public void forgottenPasswordIsResetBySmsCode() {
        LoginActivity login = AppFlow.openLogin();
        click(login.findViewById(R.id.tv_login_forget));
        SettingLoginPassWordActivity reset = next(login, SettingLoginPassWordActivity.class);
        // Opened from the forgotten-password link, the screen shows its reset section with phone
        // and code fields.
        assertEquals(View.VISIBLE, reset.llResetting.getVisibility());

        type(reset.etResettingPhone, ADMIN_PHONE);
        Backend.awaitAnswer("app/v1/getSmsCode", () -> click(reset.tvResettingPhoneVerify));
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        type(reset.etResettingVerify, Backend.smsCode(ADMIN_PHONE));
        type(reset.etSettingNewPwd, "bld888");
        type(reset.etSettingNewPwdAg, "bld888");
        Backend.awaitAnswer("app/v1/updateUser", () -> click(reset.btnSure));

        // AppFlow.dialog returns the shown dialog of the given class; the success dialog must be
        // confirmed before the screen finishes.
        CommentDialog done = AppFlow.dialog(CommentDialog.class);
        assertNotNull(done);
        assertEquals("登录密码修改成功！", done.messageView.getText().toString());
        click(done.sureButton);
        assertTrue(reset.isFinishing());
        // The new password is stored on user row 1, the admin who owns ADMIN_PHONE.
        assertEquals("bld888", HTestSupport.row("user", 1).get("pwd"));
    }

    // job 5
    @Test
    public void firstSmsLoginWithoutPasswordSetsOneThenOpensMain() {
        // The dispatcher row is inserted without a pwd entry, which is what routes the login to
        // password setup instead of the main screen.
        Map<String, Object> dispatcher = new HashMap<>();
        dispatcher.put("name", "diaodu");
        dispatcher.put("alias", "李调度");
        dispatcher.put("userTel", "13800000009");
        dispatcher.put("roleId", 2);
        dispatcher.put("groupId", 1);
        dispatcher.put("deleteFlag", 0);
        // The row id assigned by the backend is kept so the stored password can be read back at
        // the end.
        int id = ((Number) Backend.insert("user", dispatcher).get("id")).intValue();

        LoginActivity login = AppFlow.openLogin();
        type(login.etLoginPhone, "13800000009");
        Backend.awaitAnswer("app/v1/getSmsCode", () -> click(login.tvLoginCode));
        type(login.etLoginCode, Backend.smsCode("13800000009"));
        Backend.awaitAnswer("app/v1/login", () -> click(login.btnLogin));
        SettingLoginPassWordActivity set = next(login, SettingLoginPassWordActivity.class);
        assertEquals("设置登录密码", set.toolbar.title.getText().toString());

        type(set.etSettingNewPwd, "ld1234");
        type(set.etSettingNewPwdAg, "ld1234");
        Backend.awaitAnswer("app/v1/updateUser", () -> click(set.btnSure));
        click(AppFlow.dialog(CommentDialog.class).sureButton);
        // After the password is set and confirmed, the flow continues to MainActivity rather than
        // back to login.
        next(set, MainActivity.class);
        assertEquals("ld1234", HTestSupport.row("user", id).get("pwd"));
    }

    // job 6
    @Test
    public void mainShellSwitchesTabsKeepsMenuIdsAndExitsOnSecondBack() {
        MainActivity main = AppFlow.loginAsAdmin();
        // Menu ids saved at login are queryable: 72 was granted to the admin, 99 was not.
        assertTrue(Constant.mPreManager.getHaveWorkingId(72));
        assertFalse(Constant.mPreManager.getHaveWorkingId(99));

        // Opening the work tab for the first time loads the menu list from the server, hence the
        // awaitAnswer.
        Backend.awaitAnswer("app/v1/menu/list", () -> click(main.findViewById(R.id.tab_table)));
        assertTrue(main.currentFragment instanceof FaceWorkingFragment);
        // Switching tabs hides the previous fragment rather than removing it, so fragmentMap still
        // holds it.
        assertTrue(main.fragmentMap.get(R.id.tab_home).isHidden());
        click(main.findViewById(R.id.tab_person));
        assertTrue(main.currentFragment instanceof FaceMineFragment);
        assertTrue(main.fragmentMap.get(R.id.tab_table).isHidden());

        // back: first to the home tab, then a hint, then the app closes
        main.onBackPressed();
        // From another tab, the first back press only returns to the home tab.
        assertEquals(R.id.tab_home, main.bottomBarGg.getCheckedRadioButtonId());
        assertTrue(main.currentFragment instanceof FaceHomeFragment2);
        // On the home tab a back press shows the exit hint and keeps the activity open.
        main.onBackPressed();
        assertEquals("再点一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // A further press right after the hint finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    // job 7
    @Test
    public void newerVersionIsOfferedAndItsApkDownloadedAndOpened() throws Exception {
        // A version row newer than the app's 1.4.0 makes the update dialog appear at login.
        Map<String, Object> version = new HashMap<>();
        version.put("app_version", "1.5.0");
        version.put("app_url", "https://update-server.example/files/bralador-logistics-1.5.0.apk");
        version.put("app_desc", "运单签收支持拍照");
        Backend.insert("version", version);

        MainActivity main = AppFlow.loginAsAdmin();
        VersionDialog dialog = AppFlow.dialog(VersionDialog.class);
        assertNotNull(dialog);
        assertEquals("当前版本1.4.0  更新版本1.5.0", dialog.versionCodeView.getText().toString());
        assertEquals("运单签收支持拍照", dialog.messageView.getText().toString());

        // getNextStartedActivity removes each intent it returns, so this empty loop drains the
        // earlier starts; the installer intent read later is then the one from the download.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the storage permission request that came with the dialog
        }
        // on a device the public Download folder lies inside the external storage root (the FileProvider's
        // external-path); Robolectric keeps the two apart: put them together as on a device
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        // The click starts the download, and the button text switches to the in-progress label.
        click(dialog.updateButton);
        assertEquals("更新中", dialog.updateButton.getText().toString());
        // The download finishes off the main thread, so waitUntil polls; peek leaves the intent in
        // place for the next line to take.
        Backend.waitUntil("the installer", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent installer = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The APK is saved under Constant.PRO_PATH with the version in its name. ISO-8859-1 maps
        // every byte to one char, so the binary file decodes without error and the served marker
        // text can be searched.
        File apk = new File(Constant.PRO_PATH, "N_Transport_1.5.0.apk");
        assertTrue(new String(Files.readAllBytes(apk.toPath()), "ISO-8859-1").contains("bralador-logistics 1.5.0"));
        assertFalse(dialog.isShowing()); // closed at 100 %
        // After the installer is launched the app kills its own process; ShadowProcess only
        // records the kill.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    // job 8
    @Test
    public void tokenRefusedByTheServerReturnsToLogin() {
        MainActivity main = AppFlow.loginAsAdmin();
        // The client still holds its token while the server no longer accepts it, so the next
        // request is refused.
        Backend.reset(); // the server forgets every session

        // The refused menu request clears the saved token, finishes the main screen and opens
        // login.
        Backend.awaitAnswer("app/v1/menu/list", () -> click(main.findViewById(R.id.tab_table)));
        assertEquals("登录失效,请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(Constant.mPreManager.getAccess_token().isEmpty());
        assertTrue(main.isFinishing());
        next(main, LoginActivity.class);
    }

    // job 10
    @Test
    public void crashIsRecordedAndUploadedAtTheNextStart() throws Exception {
        AppFlow.loginAsAdmin();
        // on a device the platform's handler ends the process after AndroidCrash wrote the log; here it only records
        List<Throwable> ended = new ArrayList<>();
        // The replacement default handler records the throwable instead of ending the test JVM.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> ended.add(e));
        AndroidCrash.getInstance().init(RuntimeEnvironment.getApplication());

        Thread worker = new Thread(() -> {
            throw new IllegalStateException("运单列表数据异常");
        }, "worker");
        worker.start();
        // join waits for the worker to die so the crash log is complete before it is read.
        worker.join();
        // Exactly one recorded throwable shows the worker's exception reached the test handler
        // once.
        assertEquals(1, ended.size());
        File log = AndroidCrash.getCrashFile(RuntimeEnvironment.getApplication());
        assertTrue(new String(Files.readAllBytes(log.toPath()), "UTF-8").contains("运单列表数据异常"));

        // next start (the session is kept): Welcome → Main uploads the log and deletes it
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        click(welcome.jump);
        // MainActivity sends the stored log as it starts, so awaitAnswer wraps the hand-over from
        // the splash.
        Backend.awaitAnswer("app/v1/crash/upload", () -> next(welcome, MainActivity.class));
        Map<String, Object> upload = last(Backend.dump("crash"));
        assertTrue(String.valueOf(upload.get("file")).contains("IllegalStateException: 运单列表数据异常"));
        // The log file is gone after a successful upload.
        assertFalse(log.exists());
    }

    /**
     * Returns the newest row; an empty list throws IndexOutOfBoundsException.
     */
    private static Map<String, Object> last(List<Map<String, Object>> rows) {
        return rows.get(rows.size() - 1);
    }

    /** a small JPEG in the app's cache, as the album would give it */
    private static File jpeg(android.content.Context context) throws Exception {
        // Uses a fixed name in the cache directory, so a second call overwrites the same file.
        File file = new File(context.getCacheDir(), "licence.jpg");
        // A 64×48 bitmap filled with one colour, compressed as a JPEG at quality 90.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF4F70C3);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
