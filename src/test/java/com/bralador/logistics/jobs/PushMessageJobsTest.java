/*
 * Drives the push-notice path under Robolectric. An admin signs in, MainActivity's push socket
 * opens, and the push helper sends a notice frame for that user through Backend until one socket
 * takes it. The tests check that the notice is spoken through SystemTTS, stored as a Notice,
 * listed newest first in MessageArrayActivity, deleted only after a confirming dialog, and marked
 * read once its detail screen opens. freshPushState must run before sign-in so each test starts
 * with new singletons and real service binding; closePushSocket closes the socket a test leaves
 * open.
 */
package com.bralador.logistics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralador.logistics.R;
import com.bralador.logistics.activity.MainActivity;
import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.fragment.FaceHomeFragment2;
import com.bralador.logistics.message.activity.MessageArrayActivity;
import com.bralador.logistics.message.activity.MessageDetailActivity;
import com.bralador.logistics.testing.AppFlow;
import com.bralador.logistics.testing.AppTestBase;
import com.bralador.logistics.testing.Rows;
import com.bralador.logistics.testing.Backend;
import com.bralador.logistics.util.SystemTTS;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.List;
import java.util.Locale;

import app.dialog.CommentDialog;
import app.notice.Notice;
import app.notice.NoticeDatabaseHelper;
import app.notice.NoticeManager;
import app.websocket.MyWebSocketClient;

/** Jobs 9 (push notices, kept and spoken), 13 (message list) and 14 (message detail). */
public class PushMessageJobsTest extends AppTestBase {
    /**
     * Fixed notice time in epoch milliseconds; the stored time and the detail screen's time are
     * compared with it, and the list test adds 60_000 (one minute) so its second notice is newer.
     */
    private static final long TIME = 1_714_500_000_000L;

    @Before
    public void freshPushState() {
        // the socket client, the notice database and the speech engine are singletons that outlast one test
        MyWebSocketClient.instance = null;
        NoticeManager.instance = null;
        NoticeDatabaseHelper.instance = null;
        SystemTTS.instance = null;
        // The reconnect counter and the retry delay are static, so a socket that reconnected in an
        // earlier test would otherwise start this test at a later delay.
        Constant.webSocketConnectNumber = 0;
        Constant.RECONNECT_DELAYED_TIME = MyWebSocketClient.FIRST_DELAYED_TIME;
        // the device's speech engine speaks Chinese
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA);
        // Robolectric creates the service MainActivity binds (PushService) only when asked to
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @After
    public void closePushSocket() {
        // Cleared after each test so that tests run later in the same JVM do not bind real
        // services.
        System.clearProperty("robolectric.bindRealServices");
        // The socket is not tied to the activity's lifetime; closing it here keeps its timers from
        // running into the next test.
        if (MyWebSocketClient.instance != null) MyWebSocketClient.instance.close();
    }

    @Test
    public void pushedMessageIsKeptAsNoticeAndSpoken() throws Exception {
        AppFlow.loginAsAdmin();
        // a heartbeat-shaped frame (msgType 0) is no notice
        Backend.waitUntil("the push socket", () -> Backend.push(Constant.mPreManager.getSysUser().getId(),
                "{\"businessTypeCode\":\"0\",\"target\":{},\"msgType\":0,\"contextType\":1,\"context\":\"1\"}") == 1);
        // Type "2" is also sent as the frame's businessTypeCode, which is why the notice's big
        // type below is "2".
        push("2", "运单已签收", "运单YD0001已签收", TIME);

        // The notice is handled off the test thread, so the spoken text is polled;
        // getLastSpokenText stays null until something is spoken.
        Backend.waitUntil("the notice to be spoken", () -> spoken() != null);
        assertEquals("运单已签收，运单YD0001已签收", spoken());
        // Exactly one stored notice shows that the heartbeat-shaped frame pushed first was not
        // kept.
        List<Notice> notices = NoticeManager.getInstance(RuntimeEnvironment.getApplication()).noticeDao.queryForAll();
        assertEquals(1, notices.size());
        Notice notice = notices.get(0);
        assertEquals("运单已签收", notice.getTitle());
        assertEquals("运单YD0001已签收", notice.getMessage());
        assertEquals(2, notice.getType());
        assertEquals("2", notice.getNotificaTypeBig());
        assertEquals(TIME, (long) notice.getTime());
        // The user id is stored as a string, so the int id is turned into one by concatenation
        // before comparing.
        assertEquals("" + Constant.mPreManager.getSysUser().getId(), notice.getUserId());
        assertFalse(notice.isRead());

        // the open socket sends its heartbeat every 25 s
        int heartbeats = Backend.answered("ws/getPushMsg");
        // Advancing the main looper by 25 s fires the heartbeat timer; the heartbeat then reaches
        // Backend asynchronously, hence the wait below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        Backend.waitUntil("a heartbeat", () -> Backend.answered("ws/getPushMsg") == heartbeats + 1);
    }

    @Test
    public void messageListShowsNoticesNewestFirstAndDeletesOne() {
        MainActivity main = AppFlow.loginAsAdmin();
        push("1", "计划变更", "计划JH0001已更新", TIME);
        push("2", "运单已装货", "运单YD0001已装货", TIME + 60_000);
        // Both pushes are stored asynchronously; opening the list before both arrive would show
        // only one row.
        Backend.waitUntil("both notices", () -> countNotices() == 2);

        MessageArrayActivity list = openMessages(main);
        assertEquals(2, rows(list).getChildCount());
        // Row 0 holds the notice pushed one minute later, so the list puts the newest first.
        assertEquals("运单已装货", rowText(list, 0, R.id.tv_messagetype_item));
        assertEquals("未读", rowText(list, 0, R.id.tv_read_status));
        assertEquals("计划变更", rowText(list, 1, R.id.tv_messagetype_item));

        // long press asks first; 取消 keeps the notice
        rows(list).getChildAt(1).performLongClick();
        AppFlow.click(AppFlow.dialog(CommentDialog.class).findViewById(R.id.but_quxiao_dialog_comment));
        // Counted from the database, not the list, so this proves 取消 deleted nothing stored.
        assertEquals(2, countNotices());

        // the delete icon, confirmed, removes it from the list and the database
        AppFlow.click(rows(list).getChildAt(1).findViewById(R.id.iv_delete_icon));
        AppFlow.click(AppFlow.dialog(CommentDialog.class).findViewById(R.id.but_sure_dialog_comment));
        assertEquals(1, rows(list).getChildCount());
        assertEquals("运单已装货", rowText(list, 0, R.id.tv_messagetype_item));
        assertEquals(1, countNotices());
    }

    @Test
    public void messageDetailShowsTheNoticeWhichThenCountsAsRead() {
        MainActivity main = AppFlow.loginAsAdmin();
        push("2", "运单已卸货", "运单YD0002已卸货", TIME);
        Backend.waitUntil("the notice", () -> countNotices() == 1);
        MessageArrayActivity list = openMessages(main);

        // This row's view opens the detail screen for the notice.
        AppFlow.click(rows(list).getChildAt(0).findViewById(R.id.tv_check_typemessage));
        MessageDetailActivity detail = AppFlow.next(list, MessageDetailActivity.class);
        assertEquals("运单已卸货", ((TextView) detail.findViewById(R.id.tv_message_title)).getText().toString());
        assertEquals("运单YD0002已卸货", ((TextView) detail.findViewById(R.id.tv_message_content)).getText().toString());
        // Formatted with the same TimeUtil call the screen uses, so the check does not depend on
        // the device's time zone.
        assertEquals(com.bralador.logistics.common.util.TimeUtil.format(TIME),
                ((TextView) detail.findViewById(R.id.tv_message_time)).getText().toString());

        // back on the list the notice is read, also in the database
        assertEquals("已读", rowText(list, 0, R.id.tv_read_status));
        // Read from the database, not the list, so the read flag is persisted and not only shown.
        assertTrue(notices().get(0).isRead());
    }

    /** the stand-in pushes a notice frame (BACKEND.md §6.4) to the signed-in user once MainActivity's push socket is open */
    private static void push(String type, String title, String message, long time) {
        // Backend.push returns how many sockets received the frame, so waiting for 1 also waits
        // for this user's socket to open.
        int userId = Constant.mPreManager.getSysUser().getId();
        JsonObject context = new JsonObject();
        context.addProperty("title", title);
        context.addProperty("message", message);
        context.addProperty("type", type);
        context.addProperty("time", time);
        JsonObject frame = new JsonObject();
        frame.addProperty("msgType", 1);
        frame.addProperty("contextType", 1);
        frame.addProperty("businessTypeCode", type);
        frame.add("target", new JsonObject());
        // The context is added as a string holding JSON, not as a nested object.
        frame.addProperty("context", context.toString());
        // The init listener is fired only while isReady is false, so a second push in the same
        // test does not initialise the engine again.
        if (!SystemTTS.instance.isReady) {
            // the device's speech engine reports that it is ready
            shadowOf(SystemTTS.instance.textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        }
        Backend.waitUntil("the push socket of user " + userId, () -> Backend.push(userId, frame.toString()) == 1);
    }

    private static String spoken() {
        return shadowOf(SystemTTS.instance.textToSpeech).getLastSpokenText();
    }

    private static List<Notice> notices() {
        try {
            return NoticeManager.getInstance(RuntimeEnvironment.getApplication()).noticeDao.queryForAll();
        } catch (java.sql.SQLException e) {
            // The checked SQLException is wrapped so the helper can be used inside waitUntil
            // lambdas, and a database failure fails the test.
            throw new AssertionError(e);
        }
    }

    private static int countNotices() {
        return notices().size();
    }

    /** the home tab's message icon */
    private static MessageArrayActivity openMessages(MainActivity main) {
        // The home fragment is found in MainActivity's fragment map by its tab id; the cast
        // expects that tab to hold FaceHomeFragment2.
        FaceHomeFragment2 home = (FaceHomeFragment2) main.fragmentMap.get(R.id.tab_home);
        AppFlow.click(home.getView().findViewById(R.id.iv_message_home));
        return AppFlow.next(main, MessageArrayActivity.class);
    }

    /** the list, laid out (Robolectric draws no frames on its own) */
    private static RecyclerView rows(MessageArrayActivity list) {
        // Settling first lets pending backend answers and UI posts finish, so the rows read
        // afterwards are current.
        Backend.settle();
        RecyclerView rows = list.findViewById(R.id.rcy_message);
        // Lays the list out so getChildAt returns bound rows.
        Rows.rows(rows);
        return rows;
    }

    private static String rowText(MessageArrayActivity list, int row, int id) {
        // Each call lays the list out again, so after a deletion the text comes from the updated
        // rows.
        return ((TextView) rows(list).getChildAt(row).findViewById(id)).getText().toString();
    }
}
