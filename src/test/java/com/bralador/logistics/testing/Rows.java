package com.bralador.logistics.testing;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.SearchLayout;
import com.bralador.logistics.common.view.tableview.SelectionEditView;
import com.bralador.logistics.common.view.tableview.SelectionView;
import com.bralador.logistics.common.view.tableview.TitleRowEditView;

import com.google.android.material.tabs.TabLayout;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What a test reads and clicks on a screen: the rows of a list, their texts and buttons, search boxes, form rows. */
public final class Rows {
    private Rows() {
    }

    /** the rows the list shows now (laid out: Robolectric draws no frames on its own) */
    public static List<View> rows(RecyclerView list) {
        // Robolectric does no layout on its own. A fixed 1080 × 100 000 px area lays out and binds
        // every row that fits in that height, not only those a phone screen would show.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100_000);
        List<View> rows = new ArrayList<>();
        // getChildCount counts only the laid-out children, in layout order.
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** the row showing all the texts, or null */
    public static View row(RecyclerView list, String... texts) {
        // A row must contain every text as a substring of its joined texts. With no texts the
        // first row matches.
        rows:
        for (View row : rows(list)) {
            // The texts are joined with spaces, so "a b" can match across two views.
            String shown = text(row);
            for (String text : texts) {
                if (!shown.contains(text)) continue rows;
            }
            return row;
        }
        return null;
    }

    /** waits (letting the refresh animation run) until a row shows all the texts; returns it */
    public static View awaitRow(RecyclerView list, String... texts) {
        Backend.waitUntil("a row with " + String.join(", ", texts), () -> {
            // idleFor advances the looper's clock by 100 ms, so timed work such as the refresh
            // animation moves on. A plain idle() runs only what is already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return row(list, texts) != null;
        });
        return row(list, texts);
    }

    /** waits (letting the refresh animation run) until no row shows the text */
    public static void awaitNoRow(RecyclerView list, String text) {
        Backend.waitUntil("no row with " + text, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return row(list, text) == null;
        });
    }

    /** all texts the view shows, one after the other */
    public static String text(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // Only TextViews whose own visibility is VISIBLE are read. Each one is followed by a
        // space.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) sb.append(((TextView) view).getText()).append(' ');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), sb);
        }
    }

    /** the text view showing exactly this text, or null */
    public static TextView findText(View view, String text) {
        // Exact match, depth first, first found. Unlike text(), it checks no visibility.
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
    public static void click(View row, int id) {
        // A null row from row() fails with a message here rather than as a NullPointerException.
        assertNotNull("no such row", row);
        View button = row.findViewById(id);
        assertNotNull("no button " + id + " in " + text(row), button);
        AppFlow.click(button);
        Backend.settle();
    }

    /** types into a search box and presses the keyboard's search key; waits for the list's answer */
    public static void search(SearchLayout box, String text, String path) {
        AppFlow.type(box.getEtSearch(), text);
        // Calls onEditorAction on the field, as the keyboard's search key would.
        Backend.awaitAnswer(path, () -> box.getEtSearch().onEditorAction(EditorInfo.IME_ACTION_SEARCH));
    }

    public static void fill(TitleRowEditView row, String text) {
        AppFlow.type(row.getValueView(), text);
    }

    /** opens a selection row and picks the entry from its bottom list */
    public static void pick(SelectionView row, String name) {
        AppFlow.click(row.getTitlevalueView());
        pickInDialog(name);
    }

    /** waits for the options of the search field, opens its list and picks the option; the field then shows it */
    public static void choose(SelectionEditView field, String option) {
        Backend.waitUntil("the options of " + field.titleView.getText(), () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The options arrive from the server after the screen starts. Clicking before they
            // arrive would open an empty list.
            return field.popupPicker.items != null && !field.popupPicker.items.isEmpty();
        });
        AppFlow.click(field);
        assertTrue(field.popupPicker.dialog.isShowing());
        View item = row(field.popupPicker.recyclerView, option);
        assertNotNull("no option " + option, item);
        AppFlow.click(item);
        Backend.settle();
        // The field shows exactly the picked option once the click's work has run.
        assertEquals(option, field.valueView.getText().toString());
    }

    /** the title a tab of the screen's tab bar shows (its custom view) */
    public static String tabTitle(TabLayout tabs, int tab) {
        return ((TextView) tabs.getTabAt(tab).getCustomView().findViewById(R.id.tv_title_tab)).getText().toString();
    }

    /** picks the entry from the bottom list shown last */
    public static void pickInDialog(String name) {
        // The dialog is taken once, before the wait, so the wait watches that dialog's list fill
        // in.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Backend.waitUntil("an entry " + name + " in the list (its options loaded)",
                () -> row(dialog.findViewById(R.id.bottom_list_id), name) != null);
        row(dialog.findViewById(R.id.bottom_list_id), name).performClick();
        Backend.settle();
    }
}
