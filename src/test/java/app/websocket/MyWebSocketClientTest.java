package app.websocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.testing.Backend;

import org.java_websocket.enums.ReadyState;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyWebSocketClientTest {

    @After
    public void forgetClient() {
        // the client and its counters are process-wide: leave them as a fresh start has them
        MyWebSocketClient.instance = null;
        Constant.webSocketConnectNumber = 0;
        // Restores the starting delay, so the next test's first wait is 5000 ms again.
        Constant.RECONNECT_DELAYED_TIME = MyWebSocketClient.FIRST_DELAYED_TIME;
    }

    @Test
    public void failedConnectionIsRetriedWithDoublingDelayUntilTheRetryCountPassesTen() throws Exception {
        int port;
        // Binds a free port and closes it, so connections to that port are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        MyWebSocketClient client = MyWebSocketClient.getInstance(RuntimeEnvironment.getApplication(),
                "ws://localhost:" + port + "/ws/getPushMsg");
        long delay = Constant.RECONNECT_DELAYED_TIME;
        // Message 101 starts the first connect.
        client.handler.sendEmptyMessage(101); // first connect, as PushService starts it
        shadowOf(Looper.getMainLooper()).idle();

        List<Long> delays = new ArrayList<>();
        while (MyWebSocketClient.instance != null) {
            long tried = delay;
            // the refused connection reports its error, which schedules the next try after the current delay, and closes
            Backend.waitUntil("the next try to be scheduled", () -> Constant.RECONNECT_DELAYED_TIME != tried
                    && client.getReadyState() == ReadyState.CLOSED);
            delays.add(tried);
            delay = Constant.RECONNECT_DELAYED_TIME;
            // Advances the clock by the delay just used, so the scheduled retry fires.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(tried));
        }

        // the first connect and 11 retries (counted 0…10), each waiting twice as long as the one before
        assertEquals(12, delays.size());
        for (int i = 0; i < delays.size(); i++) {
            assertEquals(5000L << i, (long) delays.get(i));
        }
        assertEquals(11, Constant.webSocketConnectNumber);
        assertNull(MyWebSocketClient.instance);
    }
}
