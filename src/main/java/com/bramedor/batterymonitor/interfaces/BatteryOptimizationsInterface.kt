/*
 * Checks whether Android exempts the app from battery optimisations and, when it does not, shows a
 * dialog whose OK button opens the system's request to exempt this package. The dialog's buttons
 * hand the activity and the codes 2 and 3 to DialogClickListener objects, and the DefaultImpls
 * handlers carry out the two outcomes: launching the request or only closing.
 */
package com.bramedor.batterymonitor.interfaces

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.activities.DialogClickListener
import com.bramedor.batterymonitor.activities.MainActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Android's battery optimisations: while the app is not exempt from them, MainActivity asks for the exemption. */
interface BatteryOptimizationsInterface {

    /**
     * Asks PowerManager about this app's own package name; true means the system already exempts
     * it, so there is nothing to ask for.
     */
    fun isIgnoringBatteryOptimizations(context: Context) =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(context.packageName)

    fun showRequestIgnoringBatteryOptimizationsDialog(activity: MainActivity) {
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.battery_optimizations)
            .setMessage(R.string.battery_optimizations_message)
            .setPositiveButton(android.R.string.ok, DialogClickListener(activity, 2))
            .setNegativeButton(android.R.string.cancel, DialogClickListener(activity, 3))
            .show()
    }

    object DefaultImpls {
        /** Asks Android to exempt the app. */
        @JvmStatic
        fun onBatteryOptimizationsPositiveClick(activity: MainActivity, dialog: DialogInterface, which: Int) =
            activity.startActivity(Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:${activity.packageName}")))

        /**
         * Cancel stores nothing, so the app stays unexempted and isIgnoringBatteryOptimizations
         * keeps returning false.
         */
        @JvmStatic
        fun onBatteryOptimizationsNegativeClick(activity: MainActivity, dialog: DialogInterface, which: Int) = dialog.dismiss()
    }
}
