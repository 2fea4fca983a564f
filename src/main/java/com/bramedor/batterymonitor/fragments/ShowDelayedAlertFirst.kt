/*
 * Waits half a second, then shows a Material alert with a fixed icon, title and message; its OK
 * button gets a MultiDialogClickListener built with 3.
 */
package com.bramedor.batterymonitor.fragments

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.bramedor.batterymonitor.R
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

suspend fun showDelayedAlertFirst(context: SettingsFragment) {
    delay(0.5.seconds)
    // requireContext runs after the delay, so the fragment must still be attached then or the call
    // throws.
    MaterialAlertDialogBuilder(context.requireContext()).apply {
        setIcon(R.drawable.rictored)
        setTitle(R.string.rict)
        setMessage(R.string.complete_action_using_method)
        // Set listener for the positive button
        setPositiveButton(android.R.string.ok, MultiDialogClickListener(3))
        show()
    }
}
