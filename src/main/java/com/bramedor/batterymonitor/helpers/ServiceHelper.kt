package com.bramedor.batterymonitor.helpers

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent

/** Starts and stops the app's services and schedules its periodic jobs. */
object ServiceHelper {

    fun jobSchedule(context: Context, jobService: Class<*>, jobId: Int, periodicMillis: Long) {
        val job = JobInfo.Builder(jobId, ComponentName(context, jobService)).setPeriodic(periodicMillis).build()
        (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).schedule(job)
    }

    fun cancelJob(context: Context, jobId: Int) =
        (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).cancel(jobId)

    fun stopService(context: Context, serviceClass: Class<*>) {
        context.stopService(Intent(context, serviceClass))
    }
}
