package app.tasks2

import androidx.core.content.ContextCompat
import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.activities.MainActivity
import com.bramedor.batterymonitor.fragments.DashboardFragment
import com.bramedor.batterymonitor.helpers.ServiceHelper
import com.bramedor.batterymonitor.services.BatteryMonitorService
import com.bramedor.batterymonitor.services.FullChargeReminderJobService
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/*
    Sets up the Full Charge Reminder Job.
    This handles showing visuals and cranking the periodic reminder timer.
 */
class FullChargeReminderScheduler(
    private val service: BatteryMonitorService
) {
    operator fun invoke() {
        // Get UI component references from the main activity
        val activity = MainActivity.instance
        // When the activity has no live instance, every UI step is skipped, but the reminder is
        // still scheduled.
        val menu = activity?.navigation?.menu
        val chargeDischargeTab = menu?.findItem(R.id.tab_charge_information)

        // Swap title if on dashboard
        if (activity != null) {
            // The title changes only while the dashboard is the shown fragment; other screens keep
            // their title.
            if (activity.fragment is DashboardFragment) {
                activity.toolbar.title = activity.getString(R.string.battery_fully_charged)
            }
        }

        // Flip the nav bar tab to show battery is full
        if (chargeDischargeTab != null) {
            chargeDischargeTab.title = service.getString(R.string.battery_charged)
            chargeDischargeTab.icon = ContextCompat.getDrawable(
                service,
                service.getChargeDischargeNavigationIcon(activity, false)
            )
        }

        // Grab reminder frequency preference in minutes
        val frequencyStr = service.pref.getString(
            "full_charge_reminder_frequency",
            service.resources.getInteger(R.integer.full_charge_reminder_default).toString()
        )
        // A stored value that is not a number makes toInt() throw; only a null value falls back to
        // the default. For example, "15" gives 900,000 ms.
        val reminderRepeatCycle = frequencyStr?.toInt().let {
            // Falls back to the default frequency when the preference is null
            it?.toDuration(DurationUnit.MINUTES)?.inWholeMilliseconds
                ?: service.resources.getInteger(R.integer.full_charge_reminder_default)
                    .toDuration(DurationUnit.MINUTES).inWholeMilliseconds
        }

        // Schedule the reminder job
        ServiceHelper.jobSchedule(
            service,
            FullChargeReminderJobService::class.java,
            0,
            reminderRepeatCycle  // Repeat at interval from preferences
        )
    }
}
