package com.bralador.logistics.testing;

import android.os.Environment;

import com.bralador.logistics.common.util.Constant;

import java.lang.reflect.Field;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base class of the job tests: Robolectric (SDK and Conscrypt mode from robolectric.properties),
 * the stand-in backend started once per JVM and reset to its seed before every test.
 * Helpers: {@link Backend}.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    @Before
    public void startBackend() throws ReflectiveOperationException {
        // start() must come before reset(), which calls the server. After the first call in the
        // JVM it only finds the server already started.
        Backend.start();
        Backend.reset();
        freshLibraries();
    }

    /**
     * Each test is a fresh start of the app, but some process-wide statics of libraries outlive the test
     * before (set here, inside the sandbox, where the app's classes see them).
     */
    static void freshLibraries() throws ReflectiveOperationException {
        // ButterKnife's click debounce: off after a click until a message on the main looper turns it on
        // again; a test that ended before that message ran would leave every later @OnClick ignored
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        // A static field, so the target object is null.
        enabled.setBoolean(null, true);
        // EventBus.getDefault(): the activities of earlier tests, never destroyed, would still be registered
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With defaultInstance null, the next EventBus.getDefault() builds a new bus with no
        // subscribers.
        bus.set(null, null);
        // FileProvider's roots per authority, parsed for the temp folders of the test that first used it
        Field roots = Class.forName("androidx.core.content.FileProvider").getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // the app's folders, set once per class loader: the external storage of this test
        Constant.PRO_PATH = Constant.appDir(Environment.DIRECTORY_DOWNLOADS);
        Constant.PICTURE_DIR = Constant.appDir(Environment.DIRECTORY_PICTURES);
    }
}
