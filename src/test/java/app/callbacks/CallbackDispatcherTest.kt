/*
 * Exercises CallbackDispatcher in two roles. As an upload function over c_2, it posts a gzip body
 * to a local server and sends the key header only when a key is given. The test expects 200, 302
 * and a refused connection to come back as b values with the status, a redirect URL and a wait
 * time. As a CallbackToFutureAdapter.Resolver over androidx.browser.trusted.b, the test expects it
 * to queue, complete or fail futures according to the holder's d field.
 */
package app.callbacks

import android.content.ComponentName
import android.support.customtabs.trusted.ITrustedWebActivityService
import androidx.browser.trusted.TrustedWebActivityServiceConnection
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.datatransport.cct.a_2
import com.google.android.datatransport.cct.b
import com.google.android.datatransport.cct.c_2
import com.google.android.datatransport.cct.internal.BatchedLogRequest
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutionException
import java.util.zip.GZIPInputStream

@RunWith(RobolectricTestRunner::class)
class CallbackDispatcherTest {
    @Test
    fun logUploadPostsTheGzipBatchAndReadsTheAnswer() {
        // The handler reads this on each request, so switching it to 302 between calls changes
        // only the second answer.
        var status = 200
        val received = CopyOnWriteArrayList<Pair<String?, String>>() // API key header, unzipped body
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val base = "http://127.0.0.1:${server.address.port}"
        server.createContext("/log") { exchange ->
            val body = GZIPInputStream(exchange.requestBody).readBytes().decodeToString()
            received.add(exchange.requestHeaders.getFirst("X-Goog-Api-Key") to body)
            if (status == 302) {
                exchange.responseHeaders.add("Location", "$base/moved")
                exchange.sendResponseHeaders(302, -1)
            } else {
                // The wait time is sent as a JSON string, and the test expects it back as the Long
                // 1500 in ok.c.
                val answer = """{"nextRequestWaitMillis":"1500"}""".encodeToByteArray()
                exchange.sendResponseHeaders(200, answer.size.toLong())
                exchange.responseBody.write(answer)
            }
            exchange.close()
        }
        server.start()
        val encoder = BatchedLogRequest.createDataEncoder()
        val batch = BatchedLogRequest.create(emptyList())
        val upload = CallbackDispatcher(c_2(encoder, 40_000), 17)
        try {
            val ok = upload.apply(a_2(URL("$base/log"), batch, "the-key")) as b
            assertEquals(Triple(200, null, 1500L), Triple(ok.a, ok.b, ok.c))
            assertEquals("the-key" to encoder.encode(batch), received.single())

            status = 302
            val moved = upload.apply(a_2(URL("$base/log"), batch, null)) as b
            // The test expects moved.b to carry the Location header's URL and c to be 0, as the
            // redirect answer sends no body.
            assertEquals(Triple(302, URL("$base/moved"), 0L), Triple(moved.a, moved.b, moved.c))
            assertNull(received[1].first) // no key, no header
        } finally {
            server.stop(0)
        }
        // Binding a socket and closing it straight away yields a port nothing listens on, so the
        // next request is refused; the test expects status 500 for that.
        val closedPort = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { it.localPort }
        val refused = upload.apply(a_2(URL("http://127.0.0.1:$closedPort/log"), batch, null)) as b
        assertEquals(500, refused.a)
    }

    @Test
    fun connectionHolderResolvesByItsState() {
        val holder = androidx.browser.trusted.b()
        @Suppress("UNCHECKED_CAST") // the dispatcher implements the raw Resolver
        val resolver = CallbackDispatcher(holder, 0) as CallbackToFutureAdapter.Resolver<Any>
        // Returns the cause of a failed future, or null when the future completes normally.
        fun failure() = try {
            CallbackToFutureAdapter.getFuture(resolver).get()
            null
        } catch (e: ExecutionException) {
            e.cause
        }

        // With the holder's d still at its initial 0, the future stays pending and the test
        // expects one entry in holder.g.
        val waiting = CallbackToFutureAdapter.getFuture(resolver)
        assertFalse(waiting.isDone) // 0: queued until the connection is made
        assertEquals(1, holder.g.size)

        // Built through its constructor by reflection with a null service; only the object's
        // identity is checked afterwards.
        val connection = ReflectionHelpers.callConstructor(TrustedWebActivityServiceConnection::class.java,
            ClassParameter.from(ITrustedWebActivityService::class.java, null),
            ClassParameter.from(ComponentName::class.java, ComponentName("twa", "Service")))
        // With d at 1 and f set, the next future must complete with exactly that connection
        // object.
        holder.d = 1
        holder.f = connection
        assertSame(connection, CallbackToFutureAdapter.getFuture(resolver).get())

        // State 2 fails with the disconnection message, and state 3 fails with the stored h
        // exception itself. Any other value, such as 7, fails with the invalid-state message.
        holder.d = 2
        assertEquals("Service has been disconnected.", failure()?.message)
        holder.d = 3
        holder.h = IOException("bind failed")
        assertSame(holder.h, failure())
        holder.d = 7
        assertEquals("Connection state is invalid", failure()?.message)
    }
}
