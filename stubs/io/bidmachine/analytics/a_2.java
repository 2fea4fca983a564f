// Stand-in for BidMachine analytics' background executor (R8-renamed a_2): runs tasks on one thread, now or after a delay.
package io.bidmachine.analytics;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class a_2 {
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor();

    public static void b(Runnable task) {
        EXECUTOR.execute(task);
    }

    public static void b(Runnable task, long delayMs) {
        EXECUTOR.schedule(task, delayMs, TimeUnit.MILLISECONDS);
    }
}
