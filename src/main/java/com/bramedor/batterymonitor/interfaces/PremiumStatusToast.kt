/*
 * Shows a long toast with the premium-status string, filling its format argument with
 * PremiumInterface.isPremium() as text, read on each show call.
 */
package com.bramedor.batterymonitor.interfaces

import android.content.Context
import android.widget.Toast
import com.bramedor.batterymonitor.R

class PremiumStatusToast(private val context: Context) {
    fun show() {
        Toast.makeText(context, context.getString(R.string.premium_status, PremiumInterface.isPremium().toString()), Toast.LENGTH_LONG).show()
    }
}
