/*
 * Defines the Room entity stored in the battery_events table: one row per event, holding its type,
 * timestamp and session plus optional battery levels, power source, fast-charge text, voltage and
 * temperature readings, which stay null when not supplied.
 */
package com.bramedor.batterymonitor.databases

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id left at its default of 0 lets Room's autoGenerate assign a new key on insert. Duration,
 * levelDifference, previousLevelStart and isExpanded are var, so they can be changed on an
 * existing instance before it is written; the other fields need copy.
 */
@Entity(tableName = "battery_events")
data class BatteryEvent(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "event_type") val eventType: EventType,
    @ColumnInfo(name = "timestamp") val timestamp: Long,
    @ColumnInfo(name = "initial_battery_level") val initialBatteryLevel: Int?,
    @ColumnInfo(name = "final_battery_level") val finalBatteryLevel: Int?,
    @ColumnInfo(name = "session") val session: Long,
    @ColumnInfo(name = "duration") var duration: Long? = null,  // Durata
    @ColumnInfo(name = "level_difference") var levelDifference: Int? = null,  // Differenza di livello
    @ColumnInfo(name = "current_level_start") val currentLevelStart: Int? = null, // Livello corrente
    @ColumnInfo(name = "previous_level_start") var previousLevelStart: Int? = null,  // Livello precedente
    @ColumnInfo(name = "source_of_power") val sourceOfPower: String?,  // Fonte di alimentazione
    @ColumnInfo(name = "fast_charge") val fastCharge: String?,
    @ColumnInfo(name = "voltage") val voltage: Double? = null,
    @ColumnInfo(name = "max_voltage") val maxVoltage: Double? = null,
    @ColumnInfo(name = "average_voltage") val averageVoltage: Double? = null,
    @ColumnInfo(name = "min_voltage") val minVoltage: Double? = null,
    @ColumnInfo(name = "temperature") val temperature: Double? = null,
    @ColumnInfo(name = "max_temperature") val maxTemperature: Double? = null,
    @ColumnInfo(name = "average_temperature") val averageTemperature: Double? = null,
    @ColumnInfo(name = "min_temperature") val minTemperature: Double? = null,
    @ColumnInfo(name = "is_expanded") var isExpanded: Boolean = false
)
