/*
 * Wraps the system JobScheduler and the service calls. jobSchedule builds a periodic job for a
 * given JobService class and id, and checkPremiumJobSchedule uses it for the premium check only
 * when that id is not already pending. cancelJob and stopService undo the scheduling and the
 * starting.
 */
package com.bramedor.batterymonitor.helpers

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.bramedor.batterymonitor.services.CheckPremiumJob

/** Starts and stops the app's services and schedules its periodic jobs. */
object ServiceHelper {

    private const val CHECK_PREMIUM_JOB_ID = 2
    /**
     * 12 × 60 × 60 × 1000 = 43,200,000 ms.
     */
    private const val CHECK_PREMIUM_PERIOD_MILLIS = 12 * 60 * 60 * 1000L

    fun jobSchedule(context: Context, jobService: Class<*>, jobId: Int, periodicMillis: Long) {
        // Scheduling an id that is already pending replaces that job, so its period starts over.
        val job = JobInfo.Builder(jobId, ComponentName(context, jobService)).setPeriodic(periodicMillis).build()
        (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).schedule(job)
    }

    /** Schedules the periodic premium check, unless it is already scheduled. */
    fun checkPremiumJobSchedule(context: Context) {
        val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // Checking first keeps repeated calls from restarting the 12-hour period.
        if (scheduler.getPendingJob(CHECK_PREMIUM_JOB_ID) == null) {
            jobSchedule(context, CheckPremiumJob::class.java, CHECK_PREMIUM_JOB_ID, CHECK_PREMIUM_PERIOD_MILLIS)
        }
    }

    fun cancelJob(context: Context, jobId: Int) =
        (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).cancel(jobId)

    fun stopService(context: Context, serviceClass: Class<*>) {
        context.stopService(Intent(context, serviceClass))
    }
}
