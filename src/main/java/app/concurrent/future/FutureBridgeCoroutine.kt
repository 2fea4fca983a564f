package app.concurrent.future

import java.util.concurrent.CompletableFuture
import java.util.function.BiFunction

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.handleCoroutineException

/**
 * @param context job context
 * @param future the future supposed to wait for the coroutine's completion
 */
class FutureBridgeCoroutine<T>(
        context: CoroutineContext,
        private val future: CompletableFuture<T>
) : AbstractCoroutine<T>(context, true, true),
        BiFunction<T, Throwable?, Any> {

    /**
     * Cancels the coroutine for any call; both the value and the error are ignored.
     */
    override fun apply(t: T, u: Throwable?) {
        cancel()
    }

    /**
     * An exception on cancellation of the coroutine that needs to propagated to the given,
     * `CompletableFuture` to notify that the deferred task has failed
     * and will return no further results.
     */
    override fun onCancelled(cause: Throwable, handled: Boolean) {
        // Only the first completion of a CompletableFuture takes effect; a failure that comes
        // after it, and that nothing else handled, goes to the coroutine's exception handler.
        if (!future.completeExceptionally(cause) && !handled) handleCoroutineException(context, cause)
    }

    override fun onCompleted(value: T) {
        future.complete(value)
    }
}
