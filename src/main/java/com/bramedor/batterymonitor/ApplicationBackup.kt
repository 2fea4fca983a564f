/*
 * Keeps some preference values from the device a restore lands on. When the agent is created, it
 * takes a snapshot of every default shared preference. After the restore has finished, it writes
 * the snapshot's values back over the restored ones, or deletes a listed key the snapshot lacked.
 * The snapshot is the only state the callbacks share, and it must be read before restored data
 * replaces the preferences.
 */
package com.bramedor.batterymonitor

import android.app.backup.BackupAgent
import android.app.backup.BackupDataInput
import android.app.backup.BackupDataOutput
import android.content.SharedPreferences
import android.os.ParcelFileDescriptor

import androidx.preference.PreferenceManager

class ApplicationBackup : BackupAgent() {
    private var pref: SharedPreferences? = null
    private var prefArrays: MutableMap<String, *>? = null

    override fun onCreate() {
        super.onCreate()
        pref = PreferenceManager.getDefaultSharedPreferences(this)
        // The map holds every key with the value it had before the restore, and onRestoreFinished
        // relies on these being the device's own values.
        prefArrays = pref!!.all
    }

    override fun onBackup(
        oldState: ParcelFileDescriptor?, data: BackupDataOutput?,
        newState: ParcelFileDescriptor?
    ) {
    }

    override fun onRestore(
        data: BackupDataInput?, appVersionCode: Int,
        newState: ParcelFileDescriptor?
    ) {
    }

    // Device-specific values are taken from this device instead of the restored backup
    override fun onRestoreFinished() {
        super.onRestoreFinished()
        val list = arrayListOf(
            "battery_level_to",
            "battery_level_with",
            "design_capacity",
            "capacity_added",
            "percent_added",
            "residual_capacity"
        )
        // For each listed key, if the device held it, the snapshot is written back; otherwise the
        // restored copy is deleted, so a key the device never set, such as design_capacity, ends
        // up absent rather than taken from the backup.
        for (i in list) {
            if (prefArrays != null && prefArrays!!.containsKey(i)) {
                for (entry in prefArrays!!.entries) {
                    // Each value goes through the putter for its stored type, so a key holding
                    // another type makes the cast throw ClassCastException. number_of_charges and
                    // number_of_cycles are written back as well whenever any listed key was
                    // present.
                    when (entry.key) {
                        "number_of_charges" -> pref?.edit()?.putLong(
                            entry.key,
                            entry.value as Long
                        )?.apply()

                        "percent_added",
                        "battery_level_with",
                        "residual_capacity",
                        "battery_level_to",
                        "design_capacity" -> pref?.edit()?.putInt(
                            entry.key,
                            entry.value as Int
                        )?.apply()
                        "capacity_added",
                        "number_of_cycles" -> pref?.edit()?.putFloat(
                            entry.key,
                            entry.value as Float
                        )?.apply()

                        else -> {}
                    }
                }
            } else if (prefArrays != null) {
                pref?.edit()?.remove(i)?.apply()
            }
        }
    }
}
