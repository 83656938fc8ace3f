package com.bralador.logistics.testing;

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
    public void startBackend() {
        Backend.start();
        Backend.reset();
    }
}
