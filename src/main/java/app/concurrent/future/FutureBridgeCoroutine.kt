package app.concurrent.future

import java.util.concurrent.CompletableFuture
import java.util.function.BiFunction

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.AbstractCoroutine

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
        // Only the first completion of a CompletableFuture takes effect; later calls leave it
        // unchanged.
        future.completeExceptionally(cause)
    }

    override fun onCompleted(value: T) {
        future.complete(value)
    }
}
