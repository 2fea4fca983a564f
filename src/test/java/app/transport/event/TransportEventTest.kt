/*
 * Checks that TransportEvent equals and hashes by code, payload and priority, and that it prints
 * as Event{code=…, payload=…, priority=…}. It must also equal Event.ofData(7, …) when the code is
 * 7 and the priority DEFAULT, and Event.ofTelemetry when the code is null and the priority
 * VERY_LOW.
 */
package app.transport.event

import com.google.android.datatransport.Event
import com.google.android.datatransport.Priority
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class TransportEventTest {
    @Test
    fun equalByValueWithItsString() {
        val event = TransportEvent(7, "payload", Priority.DEFAULT)
        assertEquals(TransportEvent(7, "payload", Priority.DEFAULT), event)
        assertEquals(TransportEvent(7, "payload", Priority.DEFAULT).hashCode(), event.hashCode())
        assertEquals(event, Event.ofData(7, "payload"))
        assertNotEquals(TransportEvent(null, "payload", Priority.DEFAULT), event)
        assertEquals(TransportEvent(null, "payload", Priority.VERY_LOW), Event.ofTelemetry("payload"))
        assertNotEquals(TransportEvent(7, "payload", Priority.HIGHEST), event)
        assertEquals("Event{code=7, payload=payload, priority=DEFAULT}", event.toString())
    }
}
