/*
 * Wraps the battery event DAO in a flow that sorts each emission by ascending timestamp. The
 * per-day view and the one-shot list are both derived from that one sorted flow, so every reader
 * sees the same order. Deletion and the earliest timestamp go straight to the DAO.
 */
package com.bramedor.batterymonitor.utilities

import com.bramedor.batterymonitor.databases.BatteryEvent
import com.bramedor.batterymonitor.interfaces.BatteryEventDao
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** The stored battery events, oldest first, whole or by local date. */
class BatteryRepository(private val batteryEventDao: BatteryEventDao) {

    val allBatteryEvents: Flow<List<BatteryEvent>> =
        batteryEventDao.getAllEvents().map { events -> events.sortedBy { it.timestamp } }

    /**
     * An event belongs to the date its epoch-millisecond timestamp falls on in the device's
     * current time zone, so a change of zone can move an event near midnight to another day.
     */
    fun getBatteryEventsForDate(date: LocalDate): Flow<List<BatteryEvent>> =
        allBatteryEvents.map { events ->
            events.filter { Instant.ofEpochMilli(it.timestamp).atZone(ZoneId.systemDefault()).toLocalDate() == date }
        }

    /**
     * first() suspends until the sorted flow emits once, returns that snapshot and stops
     * collecting.
     */
    suspend fun getAllEvents(): List<BatteryEvent> = allBatteryEvents.first()

    suspend fun deleteBatteryEvent(batteryEvent: BatteryEvent) = batteryEventDao.delete(batteryEvent)

    suspend fun getFirstTimestamp(): Long? = batteryEventDao.getFirstTimestamp()
}
