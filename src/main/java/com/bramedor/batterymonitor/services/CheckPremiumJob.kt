package com.bramedor.batterymonitor.services

import android.app.job.JobParameters
import android.app.job.JobService
import com.bramedor.batterymonitor.interfaces.PremiumInterface
import com.bramedor.batterymonitor.interfaces.PremiumJobCheck
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The periodic premium check: asks billing for the purchase and keeps the premium state to it. */
class CheckPremiumJob : JobService(), PremiumInterface {

    override fun onStartJob(params: JobParameters?): Boolean {
        PremiumInterface.premiumContext = this
        CoroutineScope(Dispatchers.IO).launch {
            PremiumJobCheck(this@CheckPremiumJob, this@CheckPremiumJob)
            jobFinished(params, false)
        }
        return true
    }

    override fun onStopJob(params: JobParameters?) = true
}
