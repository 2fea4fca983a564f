/*
 * Runs CallableDispatcher with case 7 over an h_2 built from 60_000 and a lookup lambda, then
 * checks the fields b, c and d. With a good lookup, the test expects b to hold the loopback
 * canonical host name and c a time about 60 seconds ahead. With a throwing lookup, both keep their
 * earlier values and the exception reaches the caller. In both tests d must end up false.
 */
package app.callables

import io.sentry.h_2
import java.io.IOException
import java.net.InetAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class SentryHostNameCacheTest {
    @Test
    fun refreshSetsHostNameAndExpiryAndClearsTheRunningFlag() {
        val cache = h_2(60_000) { InetAddress.getLoopbackAddress() }
        cache.d.set(true)
        val before = System.currentTimeMillis()

        CallableDispatcher(cache, 7).call()

        assertEquals(InetAddress.getLoopbackAddress().canonicalHostName, cache.b)
        // The bounds bracket the call, from before+60000 up to now+60000, so time spent inside the
        // call itself is allowed.
        assertTrue(cache.c >= before + 60_000 && cache.c <= System.currentTimeMillis() + 60_000)
        assertFalse(cache.d.get())
    }

    @Test
    fun failedLookupKeepsTheOldValuesAndStillClearsTheRunningFlag() {
        val cache = h_2(60_000) { throw IOException("no network") }
        cache.b = "old-host"
        cache.c = 42
        cache.d.set(true)

        try {
            CallableDispatcher(cache, 7).call()
            fail("the lookup failure must propagate")
        } catch (e: IOException) {
        }

        assertEquals("old-host", cache.b)
        assertEquals(42L, cache.c)
        assertFalse(cache.d.get())
    }
}
