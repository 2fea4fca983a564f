/*
 * Declares the Room queries on battery_events: suspend calls for writes and single lookups, and a
 * Flow that emits the whole table again after each change.
 */
package com.bramedor.batterymonitor.interfaces

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.bramedor.batterymonitor.databases.BatteryEvent
import kotlinx.coroutines.flow.Flow

/** The battery_events table; BatteryEventDao_Impl carries the queries. */
@Dao
interface BatteryEventDao {
    @Insert
    suspend fun insert(event: BatteryEvent)

    @Update
    suspend fun update(event: BatteryEvent)

    /**
     * Update and delete find the row by the entity's primary key.
     */
    @Delete
    suspend fun delete(event: BatteryEvent)

    @Query("SELECT * FROM battery_events")
    fun getAllEvents(): Flow<List<BatteryEvent>>

    /**
     * Null while the table is empty.
     */
    @Query("SELECT MIN(timestamp) FROM battery_events")
    suspend fun getFirstTimestamp(): Long?

    @Query("SELECT * FROM battery_events ORDER BY timestamp DESC LIMIT 1")
    suspend fun getLastEvent(): BatteryEvent?

    @Query("SELECT * FROM battery_events WHERE event_type = 'PLUG' ORDER BY timestamp DESC LIMIT 1")
    suspend fun getLastPlugEvent(): BatteryEvent?

    @Query("SELECT * FROM battery_events WHERE event_type = 'UNPLUG' ORDER BY timestamp DESC LIMIT 1")
    suspend fun getLastUnplugEvent(): BatteryEvent?
}
