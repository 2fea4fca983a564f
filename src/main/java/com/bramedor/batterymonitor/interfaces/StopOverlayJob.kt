package com.bramedor.batterymonitor.interfaces

import android.content.Context

import com.bramedor.batterymonitor.helpers.ServiceHelper
import com.bramedor.batterymonitor.services.OverlayService

suspend fun StopOverlayJob(context: Context) {
    // Cancels job 0 every time, and stops the service only when an instance exists.
    ServiceHelper.cancelJob(context, 0)
    if (OverlayService.instance != null) {
        ServiceHelper.stopService(context, OverlayService::class.java)
    }
}
