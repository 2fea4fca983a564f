/*
 * Reports whether the overlay should be drawn: only when the user's switch, off by default, is on
 * and the system still grants permission to draw over other apps.
 */
package com.bramedor.batterymonitor.interfaces

import android.content.Context
import android.provider.Settings
import androidx.preference.PreferenceManager

/** The overlay's on/off setting. */
interface OverlayInterface {

    companion object {
        /** The overlay switch is on and the app may still draw over other apps. */
        fun isEnabledOverlay(context: Context): Boolean =
            PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is_enabled_overlay", false) &&
                Settings.canDrawOverlays(context)
    }
}
