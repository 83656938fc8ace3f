package com.bralador.logistics;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralador.logistics.testing.AppTestBase;
import com.bralador.logistics.testing.Backend;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way its host does (README: "Start"): the launcher activity of the manifest, with the
 * stand-in backend running, and prints what the first screen shows and which screen follows it.
 * Not part of the test suite (its name matches no test pattern): run it with -Dtest=AppStart.
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        // Takes the first launcher entry. The manifest must declare one, or get(0) throws.
        String name = found.get(0).activityInfo.name;
        // An explicit component, so the activity is started with the launcher intent as built.
        launcher.setClassName(RuntimeEnvironment.getApplication(), name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        // setup runs create, start, resume and layout before the screen is printed.
        Activity first = Robolectric.buildActivity(type, launcher).setup().get();
        System.out.println("== " + RuntimeEnvironment.getApplication().getClass().getName() + " started " + name);
        print(first.getWindow().getDecorView(), "   ");
        // Runs main-looper tasks posted within 3 s, so a delayed switch to another screen can
        // happen.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Backend.settle();
        // Only the first activity started from the first screen is reported.
        Intent next = shadowOf(first).getNextStartedActivity();
        System.out.println("== then: " + (next == null ? "(stays)" : next.getComponent().getClassName()));
    }

    private static void print(View view, String indent) {
        // Invisible views are skipped along with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children keep the same indent, so the output is a flat list of texts.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent);
        }
    }
}
