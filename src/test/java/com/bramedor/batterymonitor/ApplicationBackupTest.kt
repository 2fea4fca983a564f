package com.bramedor.batterymonitor

import android.content.pm.ApplicationInfo
import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApplicationBackupTest {

    @Test
    fun restoreKeepsThisDevicesBatteryValuesAndDropsListedKeysItLacks() {
        val pref = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        pref.edit().putInt("design_capacity", 4000).putLong("number_of_charges", 5L)
            .putFloat("number_of_cycles", 1.5f).commit()
        val agent = Robolectric.buildBackupAgent(ApplicationBackup::class.java).create().get()

        // What the restore writes, from the other device.
        pref.edit().putInt("design_capacity", 3000).putLong("number_of_charges", 9L)
            .putFloat("number_of_cycles", 7f).putInt("residual_capacity", 80)
            .putString("dark_mode", "on").commit()
        agent.onRestoreFinished()

        assertEquals(4000, pref.getInt("design_capacity", 0))
        assertEquals(5L, pref.getLong("number_of_charges", 0L))
        assertEquals(1.5f, pref.getFloat("number_of_cycles", 0f))
        assertFalse(pref.contains("residual_capacity"))
        assertEquals("on", pref.getString("dark_mode", null))
        // The system calls onRestoreFinished only for the full-data backup that the manifest asks for.
        val info = RuntimeEnvironment.getApplication().applicationInfo
        assertEquals(ApplicationBackup::class.java.name, info.backupAgentName)
        assertTrue(info.flags and ApplicationInfo.FLAG_FULL_BACKUP_ONLY != 0)
    }
}
