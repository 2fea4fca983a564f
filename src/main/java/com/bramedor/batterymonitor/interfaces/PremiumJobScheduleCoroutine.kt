/*
 * Waits two and a half seconds, then runs the premium job-schedule check on premiumContext, which
 * must be non-null by then.
 */
package com.bramedor.batterymonitor.interfaces

import com.bramedor.batterymonitor.helpers.ServiceHelper
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal suspend fun premiumJobScheduleCoroutine() {

    delay(2.5.seconds)
    ServiceHelper.checkPremiumJobSchedule(PremiumInterface.premiumContext!!)

}
