// Stand-in for the R8-renamed completion handler of kotlinx-coroutines-play-services' Deferred.asTask
// (that library is not on the class path): once the Deferred completes, a cancellation cancels
// the token source, otherwise its result or failure goes to the TaskCompletionSource.
package kotlinx.coroutines.tasks;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlinx.coroutines.Deferred;

public final class TasksKt {
    public static Object a(CancellationTokenSource tokenSource, Deferred deferred, TaskCompletionSource source, Throwable cause) {
        if (cause instanceof CancellationException) {
            tokenSource.cancel();
            return Unit.INSTANCE;
        }
        Throwable failure = deferred.getCompletionExceptionOrNull();
        if (failure == null) {
            source.setResult(deferred.getCompleted());
        } else {
            source.setException(failure instanceof Exception ? (Exception) failure : new RuntimeExecutionException(failure));
        }
        return Unit.INSTANCE;
    }
}
