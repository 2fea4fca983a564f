/*
 * Copies each listed raw audio resource into a document tree the user picked, saving it as an .mp3
 * file named after the resource entry. Back-press handling is turned off before copying starts. If
 * any exception is thrown, the main thread turns back-press handling on again and shows a toast
 * with the error message. If every resource is copied, the fragment is passed to PostCopyUiUpdate
 * on the main dispatcher.
 */
package com.bramedor.batterymonitor.fragments

import android.content.Intent
import android.widget.Toast
import androidx.documentfile.provider.DocumentFile
import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.activities.MainActivity
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun exportRawAudioFiles(result: Intent?, resources: ArrayList<Int>, context: BatteryStatusInformationFragment) {
    try {
        MainActivity.setOnBackPressed(false)
        val treeUri = result?.data
        // A null result, a detached fragment or a missing tree URI leaves pickedDir null; as no
        // file can then be created, that is reported as an error.
        val pickedDir = if (result != null && context.context != null && treeUri != null) DocumentFile.fromTreeUri(context.requireContext(), treeUri) else null
        for (res in resources) {
            // Any existing file with the same entry name plus .mp3 is deleted before a new file is
            // created under that name.
            pickedDir?.findFile("${context.resources.getResourceEntryName(res)}.mp3")?.delete()
            val destinationAudio = pickedDir?.createFile("audio/mpeg", context.resources.getResourceEntryName(res))
            // A missing URI or content resolver throws an IOException, which the catch turns into
            // the toast; any remaining resources are then skipped.
            val fos = (if (destinationAudio?.uri != null && context.context?.contentResolver != null) context.context?.contentResolver?.openOutputStream(destinationAudio.uri) else null)
                ?: throw IOException(context.getString(R.string.backup_file_not_created, "${context.resources.getResourceEntryName(res)}.mp3"))
            // Both streams are closed whether the copy ends or fails.
            fos.use { context.resources.openRawResource(res).use { sourceAudio: InputStream ->
                val buffer = ByteArray(1)
                var read: Int
                // read returns -1 at the end of the stream; otherwise read holds the number of
                // bytes just read, and only that many are written.
                while (sourceAudio.read(buffer).also { read = it } != -1) {
                    fos.write(buffer, 0, read)
                }
                fos.flush()
            } }
        }
        withContext(Dispatchers.Main, PostCopyUiUpdate(context))
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            MainActivity.setOnBackPressed(true)
            Toast.makeText(context.context, context.context?.getString(R.string.going_wrong_exceptions, e.message ?: e.toString()), Toast.LENGTH_LONG).show()
        }
    }
}
