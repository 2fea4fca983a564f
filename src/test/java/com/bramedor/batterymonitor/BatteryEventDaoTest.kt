package com.bramedor.batterymonitor

import androidx.room.Room
import com.bramedor.batterymonitor.databases.BatteryDatabase
import com.bramedor.batterymonitor.databases.BatteryEvent
import com.bramedor.batterymonitor.databases.EventType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BatteryEventDaoTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), BatteryDatabase::class.java).build()
    private val dao = db.batteryEventDao()

    @After
    fun close() = db.close()

    private fun event(type: EventType, timestamp: Long) =
        BatteryEvent(eventType = type, timestamp = timestamp, initialBatteryLevel = 50,
            finalBatteryLevel = 60, session = 1, sourceOfPower = null, fastCharge = null)

    @Test
    fun queriesOrderByTimeAndFilterByType() = runBlocking {
        assertNull(dao.getFirstTimestamp())
        assertNull(dao.getLastEvent())
        dao.insert(event(EventType.PLUG, 1000))
        dao.insert(event(EventType.UNPLUG, 3000))
        dao.insert(event(EventType.PLUG, 2000))

        assertEquals(1000L, dao.getFirstTimestamp())
        assertEquals(3000L, dao.getLastEvent()!!.timestamp)
        assertEquals(2000L, dao.getLastPlugEvent()!!.timestamp)
        val unplug = dao.getLastUnplugEvent()!!
        assertEquals(3000L, unplug.timestamp)

        dao.update(unplug.copy(isExpanded = true))
        assertTrue(dao.getLastUnplugEvent()!!.isExpanded)
        dao.delete(unplug)
        assertNull(dao.getLastUnplugEvent())
        assertEquals(listOf(1000L, 2000L), dao.getAllEvents().first().map { it.timestamp }.sorted())
    }

    @Test
    fun eventTypeIsStoredByItsNameAndOtherTextIsRejected() = runBlocking {
        dao.insert(event(EventType.UNPLUG, 1000))
        val sqlite = db.openHelper.writableDatabase
        sqlite.query("SELECT event_type FROM battery_events").use {
            it.moveToFirst()
            assertEquals("UNPLUG", it.getString(0))
        }
        assertEquals(EventType.UNPLUG, dao.getLastEvent()!!.eventType)

        sqlite.execSQL("INSERT INTO battery_events (event_type, timestamp, session, is_expanded) VALUES ('plug', 2000, 1, 0)")
        assertThrows(IllegalArgumentException::class.java) { runBlocking { dao.getLastEvent() } }
        Unit
    }
}
