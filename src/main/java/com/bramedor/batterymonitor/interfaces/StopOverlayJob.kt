package com.bramedor.batterymonitor.interfaces

import android.content.Context

import com.bramedor.batterymonitor.helpers.ServiceHelper
import com.bramedor.batterymonitor.services.OverlayService

suspend fun StopOverlayJob(context: Context) {
    // Stops the service only when an instance exists (the overlay has no job of its own).
    if (OverlayService.instance != null) {
        ServiceHelper.stopService(context, OverlayService::class.java)
    }
}
