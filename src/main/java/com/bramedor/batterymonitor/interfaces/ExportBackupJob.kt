/*
 * Exports a backup by copying the local file at filePath into a file named fileName inside the
 * document tree the user picked, whose URI arrives in the result Intent. Before copying, it
 * removes two preference keys, deletes any old file of that name and creates a text/xml file in
 * its place. On success it shows the purchase token toast on the main thread. Any exception,
 * including a file that could not be created, shows the export error toast instead.
 */
package com.bramedor.batterymonitor.interfaces

import android.content.Intent
import android.content.SharedPreferences
import androidx.documentfile.provider.DocumentFile

import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.activities.MainActivity
import com.bramedor.batterymonitor.fragments.BackupSettingsFragment

import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ExportBackupJob(preferences: SharedPreferences, data: Intent?, fileName: String, filePath: String,
                            fragment: BackupSettingsFragment, selectedDir: String) {
    try {
        // Cleared for the export; ShowExportErrorToast sets it back to true when the export fails.
        MainActivity.onBackPressed = false
        val editor = preferences.edit()
        if (preferences.contains("update_temp_screen_time")) editor.remove("update_temp_screen_time")
        if (preferences.contains("purchase_token")) editor.remove("purchase_token")
        editor.apply()

        // With no intent or URI, docTree is null and no file can be created: that is reported as
        // an error, as nothing is written.
        val docTree = data?.data?.let { DocumentFile.fromTreeUri(fragment.requireContext(), it) }

        val oldBackupFile = docTree?.findFile(fileName)
        oldBackupFile?.delete()

        // createFile returns null when the file cannot be made, which leads to the IOException
        // thrown below.
        val newBackupFile = docTree?.createFile("text/xml", fileName)
        val newBackupUri = newBackupFile?.uri

        val dest: OutputStream = newBackupUri?.let { fragment.requireContext().contentResolver?.openOutputStream(it) }
            ?: throw IOException(fragment.getString(R.string.backup_file_not_created, fileName))

        // Both streams are closed whether the copy ends or fails.
        dest.use { FileInputStream(filePath).use { inputStream: InputStream ->
            var read: Int
            val bufferSize = 1
            val buffers = ByteArray(bufferSize)

            // read holds the count of bytes actually filled, so only those are written, and -1
            // marks the end of input.
            while ((inputStream.read(buffers).also { read = it }) != -1) {
                dest.write(buffers, 0, read)
            }

            dest.flush()
        } }

        withContext(Dispatchers.Main) {
            ShowPurchaseTokenToastCoroutine(fragment, fileName, preferences, selectedDir)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            ShowExportErrorToast(fragment, e)
        }
    }
}
