/*
 * Asks Play whether a newer version exists and, when a flexible update is available and allowed,
 * starts Play's flexible update flow and installs the download once it finishes. checkUpdate
 * builds a manager from the replaceable factory and hands the info to UpdateResultHandler together
 * with the screen and a handler type. The DefaultImpls entry points for the main screen and the
 * About screen both end in the same offer, which needs a MainActivity to host the flow. The flow's
 * screen is started through startUpdateIntentSender with the arguments Play passes back.
 */
package com.bramedor.batterymonitor.interfaces

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import com.bramedor.batterymonitor.activities.MainActivity
import com.bramedor.batterymonitor.fragments.AboutFragment
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/** The app's update, offered through Play's in-app update flow. */
interface CheckUpdateInterface {

    /** Asks Play for update info; UpdateResultHandler ([handlerType] 0 from About, 1 from the main screen) takes it. */
    fun checkUpdate(screen: Any, handlerType: Int) {
        // MainActivity.instance must be set before this call, or the !! throws a
        // NullPointerException; each check makes its own manager.
        val appUpdateManager = appUpdateManagerFactory(MainActivity.instance!!)
        // Only success is listened for, so a failed info request ends the check here without any
        // offer.
        appUpdateManager.appUpdateInfo.addOnSuccessListener(UpdateResultHandler(this, screen, appUpdateManager, handlerType)::invoke)
    }

    companion object {
        /** Where the update manager comes from: Play's; a test may hand in Play's fake one. */
        var appUpdateManagerFactory: (Context) -> AppUpdateManager = AppUpdateManagerFactory::create
    }

    object DefaultImpls {
        /**
         * The request code the flow's result comes back to the activity with.
         */
        private const val UPDATE_REQUEST_CODE = 1001

        /** An available update is offered through Play's flexible update flow and installed once downloaded. */
        private fun offerUpdate(activity: MainActivity, appUpdateManager: AppUpdateManager, appUpdateInfo: AppUpdateInfo) {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                // Registered before the flow starts, so the DOWNLOADED state is seen and
                // completeUpdate then installs the update.
                appUpdateManager.registerListener { if (it.installStatus() == InstallStatus.DOWNLOADED) appUpdateManager.completeUpdate() }
                // The activity reaches the flow through MainNavigationListener; the options ask
                // for FLEXIBLE again, matching the type checked above.
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo, MainNavigationListener(activity),
                    AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE), UPDATE_REQUEST_CODE
                )
            }
        }

        @JvmStatic
        fun onUpdateInfoInMain(checkUpdate: CheckUpdateInterface, activity: MainActivity, appUpdateManager: AppUpdateManager, appUpdateInfo: AppUpdateInfo): Any =
            offerUpdate(activity, appUpdateManager, appUpdateInfo)

        /**
         * Runs the same offer on the fragment's host activity; requireActivity throws when the
         * fragment is detached, and the cast needs that activity to be a MainActivity.
         */
        @JvmStatic
        fun onUpdateInfoInAbout(checkUpdate: CheckUpdateInterface, fragment: AboutFragment, appUpdateManager: AppUpdateManager, appUpdateInfo: AppUpdateInfo): Any =
            offerUpdate(fragment.requireActivity() as MainActivity, appUpdateManager, appUpdateInfo)

        /** Starts the update flow's screen for the activity, with the arguments Play hands in. */
        @JvmStatic
        fun startUpdateIntentSender(
            activity: MainActivity, intentSender: IntentSender, requestCode: Int, fillInIntent: Intent?,
            flagsMask: Int, flagsValues: Int, extraFlags: Int, options: Bundle?
        ) = activity.startIntentSenderForResult(intentSender, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options)
    }
}
