package com.bralador.logistics.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.SearchLayout;
import com.bralador.logistics.common.view.tableview.SelectionView;
import com.bralador.logistics.common.view.tableview.TitleRowEditView;
import com.bralador.logistics.testing.AppFlow;
import com.bralador.logistics.testing.Backend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests of area M (customers, suppliers, materials, contracts, finance, company review) do on the
 * screens: open a screen from its manifest entry, read and click list rows, pick from the bottom lists.
 */
final class MTestSupport {
    private MTestSupport() {
    }

    /** starts a screen that has no caller in the app from its manifest entry, as the host starts it */
    static <T extends Activity> T open(Activity from, Class<T> screen) {
        return open(new Intent(from, screen), screen);
    }

    static <T extends Activity> T open(Intent intent, Class<T> screen) {
        forgetStarted();
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        Backend.settle();
        return activity;
    }

    /** forgets what the screens before asked to start (MainActivity's permission request): the next screen is the one a click starts */
    static void forgetStarted() {
        Backend.settle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            Backend.settle();
        }
    }

    /** a click as the user makes it; the main looper then runs (ButterKnife takes one click per frame) */
    static void tap(View view) {
        view.performClick();
        Backend.settle();
    }

    /** the rows the list shows now (laid out: Robolectric draws no frames on its own) */
    static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100_000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** the row whose texts contain all the texts, or null */
    static View row(RecyclerView list, String... texts) {
        rows:
        for (View row : rows(list)) {
            String shown = text(row);
            for (String text : texts) {
                if (!shown.contains(text)) continue rows;
            }
            return row;
        }
        return null;
    }

    /** waits (letting the refresh animation run) until a row shows all the texts; returns it */
    static View awaitRow(RecyclerView list, String... texts) {
        Backend.waitUntil("a row with " + String.join(", ", texts), () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return row(list, texts) != null;
        });
        return row(list, texts);
    }

    /** waits (letting the refresh animation run) until no row shows the text */
    static void awaitNoRow(RecyclerView list, String text) {
        Backend.waitUntil("no row with " + text, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return row(list, text) == null;
        });
    }

    /** all texts in the view, one after the other */
    static String text(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view instanceof TextView) sb.append(((TextView) view).getText()).append(' ');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), sb);
        }
    }

    /** the text view showing exactly this text, or null */
    static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** clicks a view of a row (its edit / delete / action button) */
    static void click(View row, int id) {
        View button = row.findViewById(id);
        assertNotNull("no button " + id + " in " + text(row), button);
        button.performClick();
        Backend.settle();
    }

    /** types into a search box and presses the keyboard's search key; waits for the list's answer */
    static void search(SearchLayout box, String text, String path) {
        AppFlow.type(box.getEtSearch(), text);
        Backend.awaitAnswer(path, () -> box.getEtSearch().onEditorAction(EditorInfo.IME_ACTION_SEARCH));
    }

    static void fill(TitleRowEditView row, String text) {
        AppFlow.type(row.getValueView(), text);
    }

    /** opens a selection row and picks the entry from its bottom list */
    static void pick(SelectionView row, String name) {
        row.getTitlevalueView().performClick();
        pickInDialog(name);
    }

    /** picks the entry from the bottom list shown last */
    static void pickInDialog(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Backend.waitUntil("an entry " + name + " in the list (its options loaded)",
                () -> row(dialog.findViewById(R.id.bottom_list_id), name) != null);
        row(dialog.findViewById(R.id.bottom_list_id), name).performClick();
        Backend.settle();
    }

    /** the dialog shown last (its own Robolectric shadow list) */
    static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        return dialog;
    }
}
