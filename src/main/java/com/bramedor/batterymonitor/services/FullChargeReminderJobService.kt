package com.bramedor.batterymonitor.services

import android.app.job.JobParameters
import android.app.job.JobService
import com.bramedor.batterymonitor.R

/** The periodic full-charge reminder that FullChargeReminderScheduler schedules: posts it once a run. */
class FullChargeReminderJobService : JobService() {

    override fun onStartJob(params: JobParameters?): Boolean {
        BatteryMonitorService.notifyBattery(this, BatteryMonitorService.FULL_CHARGE_REMINDER_NOTIFICATION_ID,
            getString(R.string.full_charge_reminder))
        return false
    }

    override fun onStopJob(params: JobParameters?) = false
}
