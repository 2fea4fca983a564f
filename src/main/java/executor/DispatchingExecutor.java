/*
 * Adapts several task runners to Executor, picking one by kind: 0 posts the runnable to the
 * WorkManager task executor's main thread, 1 and 2 run it on a newly started platform thread named
 * after a Guava service, and any other kind passes it, wrapped in a B1_2, to an ExecutorService.
 */
package executor;

import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.common.util.concurrent.AbstractExecutionThreadService;
import com.google.common.util.concurrent.AbstractIdleService;
import com.google.common.util.concurrent.B1_2;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Service;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class DispatchingExecutor implements Executor {
    public final int kind;
    public final Object target;

    public DispatchingExecutor(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        int i = this.kind;
        if (i == 0) {
            ((WorkManagerTaskExecutor) this.target).postToMainThread(runnable);
        } else if (i == 1) {
            newThread(serviceName((AbstractExecutionThreadService) this.target), runnable).start();
        } else if (i != 2) {
            ((ExecutorService) this.target).execute(new B1_2(runnable, 2));
        } else {
            // Kind 2 also appends the service's current state, read at call time, so a service
            // named Foo that is STARTING yields the thread name "Foo STARTING".
            newThread(serviceName((AbstractIdleService) this.target) + " " + ((AbstractIdleService) this.target).state(), runnable).start();
        }
    }

    // Guava's own newThread is package-private: a platform thread with the given name.
    private static Thread newThread(String name, Runnable runnable) {
        Thread thread = MoreExecutors.platformThreadFactory().newThread(runnable);
        thread.setName(name);
        return thread;
    }

    // serviceName() is protected; a service's public toString() is serviceName() + " [" + state() + "]".
    private static String serviceName(Service service) {
        String text = service.toString();
        // Cutting at the last " [" keeps any such text inside the name itself: "Foo [x] [RUNNING]"
        // gives "Foo [x]".
        return text.substring(0, text.lastIndexOf(" ["));
    }
}
