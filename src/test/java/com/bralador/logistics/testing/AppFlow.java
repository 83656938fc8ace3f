package com.bralador.logistics.testing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bralador.logistics.R;
import com.bralador.logistics.activity.LoginActivity;
import com.bralador.logistics.activity.MainActivity;
import com.bralador.logistics.activity.WelcomeActivity;
import com.bralador.logistics.fragment.FaceMineFragment;
import com.bralador.logistics.fragment.FaceWorkingFragment;
import com.bralador.logistics.oldbean.WorkingIconBean;
import com.bralador.logistics.text.TextCarryActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's own way from its launcher to a screen, for the job tests:
 * WelcomeActivity → LoginActivity (phone + SMS code) → MainActivity → work tab → menu entry.
 */
public final class AppFlow {
    /** the seeded admin (stubs/server/seed.json): company 1, role 1 管理员, all work menus */
    public static final String ADMIN_PHONE = "13800000001";

    private AppFlow() {
    }

    /** runs the app from its launcher and signs the seeded admin in by SMS code; returns the resumed MainActivity */
    public static MainActivity loginAsAdmin() {
        return loginBySms(ADMIN_PHONE);
    }

    /** the same for any registered phone number */
    public static MainActivity loginBySms(String phone) {
        LoginActivity login = openLogin();
        type(login.findViewById(R.id.et_login_phone), phone);
        // The answer count is taken before the click, so answers to earlier getSmsCode requests
        // don't end the wait.
        Backend.awaitAnswer("app/v1/getSmsCode", () -> click(login.findViewById(R.id.tv_login_code)));
        type(login.findViewById(R.id.et_login_code), Backend.smsCode(phone));
        Backend.awaitAnswer("app/v1/login", () -> click(login.findViewById(R.id.btn_login)));
        // Main loads the work menu ids (the permissions of the row buttons) at its start
        MainActivity[] main = new MainActivity[1];
        // MainActivity is built inside the action, so its menu/list request at start comes after
        // the count awaitAnswer takes. The array holds the result because a lambda can only assign
        // to an element, not to a local.
        Backend.awaitAnswer("app/v1/menu/list", () -> main[0] = next(login, MainActivity.class));
        return main[0];
    }

    /** runs the app from its launcher to the login screen (no saved token) */
    public static LoginActivity openLogin() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        click(welcome.findViewById(R.id.tv_jump)); // skip the countdown: no saved token → login
        return next(welcome, LoginActivity.class);
    }

    /** takes the screen `from` started last, checks its class and starts it (created, started, resumed) */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity(); // the one started last
        // Drains the older intents, so a later next() from the same screen sees only what it
        // starts after this one.
        while (shadowOf(from).getNextStartedActivity() != null) {
            // earlier ones (e.g. the permission request of MainActivity) are done with
        }
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        // An implicit intent (no component) fails here rather than at the class check.
        assertNotNull("not a screen of the app: " + intent, intent.getComponent());
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume. settle() then delivers the answers to requests
        // the screen sent while starting.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        Backend.settle();
        return activity;
    }

    /** selects the work tab (its menu loads from menu/list) and clicks the entry of menuId; returns the screen it opens */
    public static <T extends Activity> T openWorkMenu(MainActivity main, int menuId, Class<T> screen) {
        FaceWorkingFragment work = (FaceWorkingFragment) main.fragmentMap.get(R.id.tab_table);
        // The fragment exists only after the tab was first selected. That first selection loads
        // the menu from the server, so the wait is for that answer. Later selections only need the
        // looper run.
        if (work == null) {
            Backend.awaitAnswer("app/v1/menu/list", () -> click(main.findViewById(R.id.tab_table)));
            work = (FaceWorkingFragment) main.fragmentMap.get(R.id.tab_table);
        } else {
            click(main.findViewById(R.id.tab_table));
            Backend.settle();
        }
        View entry = findMenuEntry(work.mRecyclerView, menuId);
        // Null when the work tab has no entry with that id, e.g. a menu the signed-in user lacks.
        assertNotNull("no entry for menu " + menuId + " on the work tab", entry);
        click(entry);
        Backend.settle();
        return next(main, screen);
    }

    /** the test menu: the Mine tab's hidden row (FaceMineFragment.mTvText) opens TextCarryActivity */
    public static TextCarryActivity openTestMenu(MainActivity main) {
        click(main.findViewById(R.id.tab_person));
        Backend.settle();
        click(((FaceMineFragment) main.fragmentMap.get(R.id.tab_person)).mTvText);
        while (shadowOf(main).getNextStartedService() != null) { } // the push service MainActivity bound
        return next(main, TextCarryActivity.class);
    }

    private static View findMenuEntry(RecyclerView list, int menuId) {
        for (View entry : Rows.rows(list)) {
            // Rows without a WorkingIconBean tag are skipped.
            if (entry.getTag() instanceof WorkingIconBean
                    && ((WorkingIconBean) entry.getTag()).getLocalActivityId() == menuId) {
                return entry;
            }
        }
        return null;
    }

    /** the dialog of that class shown last (still showing), or null */
    public static <D extends Dialog> D dialog(Class<D> type) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searched from the end so the most recently shown dialog wins. Dismissed dialogs stay in
        // the shadow's list, hence the isShowing check.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i)) && shown.get(i).isShowing()) return type.cast(shown.get(i));
        }
        return null;
    }

    /**
     * clicks the view as the user would: after what the last click posted has run (ButterKnife ignores a click until
     * then), and runs what this click posts (fragment transactions, dialogs)
     */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** types the text into an input field as the user would */
    public static void type(View field, String text) {
        EditText edit = (EditText) field;
        edit.requestFocus();
        edit.setText(text);
    }
}
