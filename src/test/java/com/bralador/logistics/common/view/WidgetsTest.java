/*
 * Exercises EditTextPhone's 3-4-4 grouping and separator deletion, and SearchLayout's clear icon
 * and search-key callback, on views built in a bare activity.
 */
package com.bralador.logistics.common.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Rules of the common views that no screen test reaches: the phone number format while typing, the search key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetsTest {

    @Test
    public void phoneInputIsShownAs3_4_4WhileTyping() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditTextPhone phone = new EditTextPhone(activity, null);

        // typed digit by digit; the 12th digit is cut by the length limit
        for (char c : "138001380009".toCharArray()) {
            // Inserting at the cursor one character at a time mimics typing. The twelfth digit is
            // expected to be dropped by the 11-digit limit, and getPhoneText is expected to return
            // the digits without spaces.
            phone.getText().insert(phone.getSelectionEnd(), String.valueOf(c));
        }
        assertEquals("138 0013 8000", phone.getText().toString());
        assertEquals("13800138000", phone.getPhoneText());

        // backspace on a separator removes the digit before it
        phone.setText("1380013");
        // The text 1380013 is expected to show as 138 0013, so index 3 is the space and the cursor
        // sits right after it.
        phone.setSelection(4);
        // Deleting only that space is expected to also remove the 8 before it and leave the cursor
        // at index 2, just after 13.
        phone.getText().delete(3, 4);
        assertEquals("130 013", phone.getText().toString());
        assertEquals(2, phone.getSelectionEnd());
    }

    @Test
    public void searchKeyCallsListenerAndClearIconEmptiesText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SearchLayout search = new SearchLayout(activity, null);
        activity.setContentView(search);
        final int[] searches = {0};
        // A one-element array lets the lambda count calls, because captured locals must be
        // effectively final.
        search.setOnKeyBoardClickListener(() -> searches[0]++);

        assertEquals(View.GONE, search.clearView.getVisibility());
        search.getEtSearch().setText("京A12345");
        assertEquals(View.VISIBLE, search.clearView.getVisibility());

        search.getEtSearch().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(1, searches[0]);

        search.clearView.performClick();
        assertEquals("", search.getEtSearch().getText().toString());
        assertEquals(View.GONE, search.clearView.getVisibility());
    }
}
