/*
 * Implements the suspend function type, so it can be handed on as a coroutine block; invoke sets
 * MainActivity's shared onBackPressed flag and then shows a long toast in the fragment's context.
 */
package com.bramedor.batterymonitor.fragments

import android.widget.Toast
import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.activities.MainActivity
import kotlinx.coroutines.CoroutineScope

/** After the sounds are copied: back navigation on again, and a toast that says so. */
class PostCopyUiUpdate(private val fragment: BatteryStatusInformationFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MainActivity.onBackPressed = true
        Toast.makeText(fragment.context, R.string.notification_sounds_exported, Toast.LENGTH_LONG).show()
    }
}
