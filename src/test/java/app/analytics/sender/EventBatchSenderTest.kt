/*
 * Checks EventBatchSender against a local HTTP server. Events are stored until the batch size is
 * reached, and a batch the server refuses with 500 stays in storage. Once the server answers 200,
 * the sent batch is removed while later events remain. Each track call is followed by drain so the
 * assertions see the executor's finished work.
 */
package app.analytics.sender

import com.sun.net.httpserver.HttpServer
import io.bidmachine.analytics.AnalyticsConfig
import io.bidmachine.analytics.entity.Event
import io.bidmachine.analytics.tracker.storage.a_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class EventBatchSenderTest {
    // Waits until the analytics executor has run what was queued, and what that queued in turn.
    private fun drain() = repeat(3) {
        val done = CountDownLatch(1)
        io.bidmachine.analytics.a_2.b { done.countDown() }
        done.await()
    }

    @Test
    fun sendsFullBatchesAndKeepsThemUntilAGoodAnswer() {
        // The handler reads this on the server thread for every request, so setting it to 200
        // later changes only the answers that follow.
        var status = 500
        val bodies = CopyOnWriteArrayList<String>()
        // Port 0 lets the system choose a free port, which is read back through server.address
        // when building the URL.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/events") { exchange ->
            bodies.add(exchange.requestBody.readBytes().decodeToString())
            exchange.sendResponseHeaders(status, -1)
            exchange.close()
        }
        server.start()
        try {
            val storage = a_2()
            val config = AnalyticsConfig(RuntimeEnvironment.getApplication(),
                "http://127.0.0.1:${server.address.port}/events", 2, 2, 600_000)
            val sender = EventBatchSender(config, storage)

            sender.track(Event("first"))
            drain()
            assertEquals(0, bodies.size) // below the batch size: stored, not sent
            sender.track(Event("second"))
            drain()
            assertEquals(1, bodies.size) // batch size reached: sent, refused, kept
            assertEquals(listOf("first", "second"), storage.a().map { it.event.name })

            status = 200
            sender.track(Event("third"))
            drain()
            assertEquals(2, bodies.size) // at most two per request; the accepted two are removed
            assert(bodies[1].contains("\"first\"") && bodies[1].contains("\"second\"") && !bodies[1].contains("third"))
            assertEquals(listOf("third"), storage.a().map { it.event.name })
        } finally {
            // stop(0) shuts the server at once inside finally, so a failing assertion still
            // releases the port.
            server.stop(0)
        }
    }
}
