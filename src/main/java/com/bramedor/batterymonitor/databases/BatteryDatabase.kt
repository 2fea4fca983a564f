/*
 * Defines the Room database holding BatteryEvent rows and hands out one shared instance per
 * process, built on first call using double-checked locking.
 */
package com.bramedor.batterymonitor.databases

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.bramedor.batterymonitor.interfaces.BatteryEventDao

@Database(entities = [BatteryEvent::class], version = 2, exportSchema = true)
abstract class BatteryDatabase : RoomDatabase() {
    abstract fun batteryEventDao(): BatteryEventDao

    companion object {
        /**
         * Volatile makes the instance written inside the lock visible to threads reading it on the
         * lock-free fast path.
         */
        @Volatile
        private var INSTANCE: BatteryDatabase? = null

        fun getInstance(context: Context): BatteryDatabase {
            return INSTANCE ?: synchronized(this) {
                // Another thread may have built it while this one waited for the lock.
                INSTANCE?.let { return it }
                // The application context keeps the singleton from holding an Activity alive.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    BatteryDatabase::class.java,
                    "battery_database"
                ).build()
                INSTANCE = instance
                instance
            }
        }
    }
}
