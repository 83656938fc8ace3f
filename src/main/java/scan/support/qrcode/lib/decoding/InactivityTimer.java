/*
 * Closes the activity after 300 seconds without a call to onActivity. Each call cancels the
 * pending task and schedules a fresh finish() on a single daemon scheduler thread, so only the
 * latest schedule can fire.
 */
package scan.support.qrcode.lib.decoding;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * 扫描界面长时间（5 分钟）无操作时关闭它，以免一直占着相机耗电。
 */
public final class InactivityTimer {

    private static final int INACTIVITY_DELAY_SECONDS = 5 * 60;

    private final Activity activity;
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable);
            // A daemon thread never keeps the process alive on its own.
            thread.setDaemon(true);
            return thread;
        }
    });
    public ScheduledFuture<?> inactivityFuture;

    public InactivityTimer(Activity activity) {
        this.activity = activity;
        onActivity();
    }

    /**
     * 有操作时重新计时。
     */
    public void onActivity() {
        if (inactivityFuture != null) {
            // Cancelling first keeps at most one pending finish; passing true also interrupts the
            // task if it is already running.
            inactivityFuture.cancel(true);
            inactivityFuture = null;
        }
        inactivityFuture = executor.schedule(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        }, INACTIVITY_DELAY_SECONDS, TimeUnit.SECONDS);
    }
}
