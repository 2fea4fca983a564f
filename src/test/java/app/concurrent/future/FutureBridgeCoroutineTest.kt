/*
 * Checks that FutureBridgeCoroutine carries a coroutine's result or failure into a
 * CompletableFuture, and carries a cancellation of that future back into the coroutine.
 */
package app.concurrent.future

import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class FutureBridgeCoroutineTest {
    /**
     * The coroutine is registered as the future's handler before it starts, so a later completion
     * or cancellation of the future reaches it. Unconfined runs the block at once on the calling
     * thread, so a block that never suspends has already completed the future when bridge returns.
     */
    private fun <T> bridge(block: suspend () -> T): Pair<CompletableFuture<T>, FutureBridgeCoroutine<T>> {
        val future = CompletableFuture<T>()
        val coroutine = FutureBridgeCoroutine(Dispatchers.Unconfined, future)
        future.handle(coroutine)
        coroutine.start(CoroutineStart.DEFAULT, coroutine) { block() }
        return future to coroutine
    }

    @Test
    fun futureGetsTheResultOrTheCause() {
        assertEquals(42, bridge { 42 }.first.get())

        val failure = IllegalStateException("no battery")
        val thrown = assertThrows(ExecutionException::class.java) { bridge<Int> { throw failure }.first.get() }
        assertSame(failure, thrown.cause)
    }

    @Test
    fun cancellingTheFutureCancelsTheCoroutine() {
        val (future, coroutine) = bridge<Int> { awaitCancellation() }
        // cancel(false) completes the future exceptionally, which calls the registered handler and
        // cancels the coroutine.
        future.cancel(false)
        assertTrue(coroutine.isCancelled)
    }
}
