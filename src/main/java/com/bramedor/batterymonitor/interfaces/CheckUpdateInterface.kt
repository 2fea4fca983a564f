package com.bramedor.batterymonitor.interfaces

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import com.bramedor.batterymonitor.activities.MainActivity

/** The app's update, offered through Play's in-app update flow. */
interface CheckUpdateInterface {

    object DefaultImpls {
        /** Starts the update flow's screen for the activity, with the arguments Play hands in. */
        @JvmStatic
        fun startUpdateIntentSender(
            activity: MainActivity, intentSender: IntentSender, requestCode: Int, fillInIntent: Intent?,
            flagsMask: Int, flagsValues: Int, extraFlags: Int, options: Bundle?
        ) = activity.startIntentSenderForResult(intentSender, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options)
    }
}
