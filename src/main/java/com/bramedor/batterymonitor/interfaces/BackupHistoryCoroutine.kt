/*
 * Copies the history database at the given path into a user-chosen document tree as History.db,
 * then shows the result as a toast on the main thread. It stops early on an empty history.
 * MainActivity.onBackPressed is cleared during the copy and set back afterwards; on failure
 * showBackupErrorToastCoroutine sets it back. Any exception, including a missing tree or output
 * stream, ends in that error toast instead of reaching the caller.
 */
package com.bramedor.batterymonitor.interfaces

import android.content.Intent
import androidx.documentfile.provider.DocumentFile
import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.activities.MainActivity
import com.bramedor.batterymonitor.fragments.BackupSettingsFragment
import com.bramedor.batterymonitor.helpers.HistoryHelper
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds

internal suspend fun backupHistoryCoroutine(
    backupSettingsFragment: BackupSettingsFragment,
    intent: Intent?,
    oldHistoryFilePath: String
) {
    try {
        // An empty history throws before onBackPressed is cleared, so the flag is never left
        // false.
        if (HistoryHelper.isHistoryEmpty(backupSettingsFragment.requireContext()))
            throw IOException(backupSettingsFragment.getString(R.string.history_backup_error_empty))

        MainActivity.onBackPressed = false

        val destinationDirectoryUri = intent?.data
        val doc = destinationDirectoryUri?.let {
            DocumentFile.fromTreeUri(
                backupSettingsFragment.requireContext(),
                it
            )
        }

        delay(1.seconds)

        // Any earlier History.db in the chosen directory is removed first so the backup replaces
        // it.
        if (doc != null) {
            val historyFile = doc.findFile("History.db")
            historyFile?.delete()
        }

        // A null intent, tree, created file or output stream all end in the same "file not
        // created" IOException.
        val toFile = doc?.createFile(
            "application/vnd.sqlite3",
            "History.db"
        )?.uri?.let {
            backupSettingsFragment.requireContext().contentResolver.openOutputStream(
                it
            )
        } ?: throw IOException(backupSettingsFragment.getString(R.string.backup_file_not_created, "History.db"))
        // Both streams are closed whether the copy ends or fails.
        toFile.use { FileInputStream(oldHistoryFilePath).use { inputStream: InputStream ->
            val buffer = ByteArray(1)

            var length: Int
            // Reads one byte per pass until read returns -1 at end of file, writing exactly the
            // bytes read.
            while (inputStream.read(buffer).also { length = it } != -1) {
                toFile.write(buffer, 0, length)
            }
            toFile.flush()
        } }

        // Toasts need the main thread, so the success message switches to Dispatchers.Main.
        withContext(Dispatchers.Main) {
            showSuccessToastCoroutine(backupSettingsFragment)
        }

        MainActivity.onBackPressed = true
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            showBackupErrorToastCoroutine(backupSettingsFragment, e)
        }
    }
}
