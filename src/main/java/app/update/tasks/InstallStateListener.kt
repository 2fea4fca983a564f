/*
 * Turns Play Core install-state callbacks into AppUpdateResult values sent on a coroutine producer
 * channel: a DOWNLOADED status becomes Downloaded carrying the update manager, and any other
 * status becomes InProgress wrapping the state. The listener holds no state of its own, and case 0
 * of SwitchingLambda unregisters such a listener.
 */
package app.update.tasks

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.ktx.AppUpdateResult
import kotlinx.coroutines.channels.ProducerScope

class InstallStateListener(
    val producerScope: ProducerScope<AppUpdateResult>,
    val appUpdateManager: AppUpdateManager
) : InstallStateUpdatedListener {
    override fun onStateUpdate(installState: InstallState) {
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            // trySend does not suspend, so an update the channel cannot take at once is not
            // delivered.
            producerScope.trySend(AppUpdateResult.Downloaded(appUpdateManager))
        } else {
            // Failed or canceled statuses also land here, reported as InProgress.
            producerScope.trySend(AppUpdateResult.InProgress(installState))
        }
    }
}
