/*
 * A thread pool that swaps each runnable for the one zzcy.zza().zza returns before handing it to
 * ThreadPoolExecutor; submit and invokeAll go through execute, so their tasks are swapped too.
 */
package analytics;

import com.google.android.gms.internal.measurement.zzcy;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskWrappingExecutor extends ThreadPoolExecutor {
    @Override
    public final void execute(Runnable runnable) {
        super.execute(zzcy.zza().zza(runnable));
    }

    public TaskWrappingExecutor(int i, int i2, long j, TimeUnit timeUnit, BlockingQueue<Runnable> blockingQueue) {
        super(i, i2, j, timeUnit, blockingQueue);
    }
}
