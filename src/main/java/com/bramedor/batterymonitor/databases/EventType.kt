/*
 * Lists the two kinds of event stored in BatteryEvent's event_type column.
 */
package com.bramedor.batterymonitor.databases

enum class EventType {
    PLUG, UNPLUG
}
