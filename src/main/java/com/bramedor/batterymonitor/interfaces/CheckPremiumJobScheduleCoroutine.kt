/*
 * Runs the premium job-schedule check on the shared premiumContext, which must already be
 * non-null.
 */
package com.bramedor.batterymonitor.interfaces

import com.bramedor.batterymonitor.helpers.ServiceHelper

internal suspend fun checkPremiumJobScheduleCoroutine() {
    ServiceHelper.checkPremiumJobSchedule(PremiumInterface.premiumContext!!)
}
