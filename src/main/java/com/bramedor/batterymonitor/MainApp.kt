/*
 * Keeps app-wide state in a companion object shared by the service and the screens: the
 * Application instance, set in onCreate, and the last battery intent.
 */
package com.bramedor.batterymonitor

import android.app.Application
import android.content.Intent
import android.os.BatteryManager

/** The application: the one instance that the app's services and screens reach through [instance]. */
class MainApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        var instance: MainApp? = null

        /** The last ACTION_BATTERY_CHANGED intent that the monitor service received. */
        var batteryIntent: Intent? = null

        /** Whether to offer the premium purchase: true while the app is not premium. */
        var requestPurchasePremium = false

        /**
         * Any non-zero EXTRA_PLUGGED counts as connected; with no intent cached yet, the default 0
         * gives false.
         */
        fun isPowerConnected() = (batteryIntent?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) ?: 0) != 0
    }
}
