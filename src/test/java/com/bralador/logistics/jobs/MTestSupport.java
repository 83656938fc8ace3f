package com.bralador.logistics.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bralador.logistics.testing.Backend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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
        // Clears earlier starts first, so a start checked after this one belongs to this screen.
        forgetStarted();
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        Backend.settle();
        return activity;
    }

    /** forgets what the screens before asked to start (MainActivity's permission request): the next screen is the one a click starts */
    static void forgetStarted() {
        Backend.settle();
        // Loops until nothing is left to start. Each settle can run work that asks for another
        // start.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            Backend.settle();
        }
    }

    /** a click as the user makes it; the main looper then runs (ButterKnife takes one click per frame) */
    static void tap(View view) {
        view.performClick();
        Backend.settle();
    }

    /** the dialog shown last (its own Robolectric shadow list) */
    static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The test fails when no dialog has been shown.
        assertNotNull("no dialog shown", dialog);
        return dialog;
    }
}
