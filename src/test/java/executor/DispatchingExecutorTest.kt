/*
 * Checks that DispatchingExecutor runs a task on a thread named the way the Guava service's own
 * executor names it. threadNameOf hands in a task that records Thread.currentThread().name and
 * waits up to five seconds for it.
 */
package executor

import com.google.common.util.concurrent.AbstractExecutionThreadService
import com.google.common.util.concurrent.AbstractIdleService
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

class DispatchingExecutorTest {
    private class Poller : AbstractExecutionThreadService() {
        override fun run() {}
        override fun serviceName() = "poller"
    }

    private class Cleaner : AbstractIdleService() {
        override fun startUp() {}
        override fun shutDown() {}
    }

    private fun threadNameOf(executor: DispatchingExecutor): String {
        val name = CompletableFuture<String>()
        executor.execute { name.complete(Thread.currentThread().name) }
        return name.get(5, TimeUnit.SECONDS)
    }

    @Test
    fun serviceTasksRunOnANewThreadNamedAfterTheService() {
        assertEquals("poller", threadNameOf(DispatchingExecutor(Poller(), 1)))
        // Cleaner keeps the default serviceName, which is its simple class name. The idle service
        // adds its state to the thread name, and the state is NEW because the service was never
        // started.
        assertEquals("Cleaner NEW", threadNameOf(DispatchingExecutor(Cleaner(), 2)))
    }
}
