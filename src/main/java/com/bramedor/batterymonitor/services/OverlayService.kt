package com.bramedor.batterymonitor.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.view.children
import androidx.preference.PreferenceManager
import app.tasks2.OverlayUpdater
import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.databinding.OverlayLayoutBinding
import com.bramedor.batterymonitor.helpers.BatteryFiguresHelper
import com.bramedor.batterymonitor.interfaces.BatteryInfoInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/**
 * Shows the overlay's figures over other apps; OverlayUpdater refreshes them about once a second.
 * Each figure shows only while its switch (keyed by the figure's view id) is on.
 */
class OverlayService : Service(), BatteryInfoInterface {

    private lateinit var binding: OverlayLayoutBinding
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCreate() {
        super.onCreate()
        instance = this
        binding = OverlayLayoutBinding.inflate(LayoutInflater.from(this))
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
        windowManager().addView(binding.root, WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSLUCENT))
        scope.launch {
            while (instance === this@OverlayService) {
                OverlayUpdater(this@OverlayService).run()
                delay(1.seconds)
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        scope.cancel()
        windowManager().removeView(binding.root)
        instance = null
        super.onDestroy()
    }

    fun onUpdateOverlay(context: Context) {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        for (figure in binding.root.children)
            figure.visibility = if (pref.getBoolean(resources.getResourceEntryName(figure.id), false)) View.VISIBLE else View.GONE
        binding.batteryLevelOverlay.text = getString(R.string.battery_level_figure, getBatteryLevel(context))
        BatteryFiguresHelper.showTemperature(context, this, binding.temperatureOverlay, binding.maximumTemperatureOverlay, binding.minimumTemperatureOverlay)
        BatteryFiguresHelper.showFigures(context, this, mapOf(
            R.string.status_figure to binding.statusOverlay, R.string.source_of_power_figure to binding.sourceOfPowerOverlay,
            R.string.fast_charge_figure to binding.fastChargeOverlay, R.string.voltage_figure to binding.voltageOverlay,
            R.string.capacity_added_figure to binding.capacityAddedOverlay, R.string.residual_capacity_figure to binding.residualCapacityOverlay,
            R.string.number_of_charges_figure to binding.numberOfChargesOverlay, R.string.number_of_cycles_figure to binding.numberOfCyclesOverlay,
            R.string.screen_time_figure to binding.screenTimeOverlay, R.string.health_figure to binding.batteryHealthOverlay,
            R.string.current_figure to binding.evneBexCurrentOverlay,
            R.string.max_current_figure to binding.maxEvneBexCurrentOverlay, R.string.min_current_figure to binding.minEvneBexCurrentOverlay,
            R.string.average_current_figure to binding.averageEvneBexCurrentOverlay, R.string.charging_current_limit_figure to binding.chargingCurrentLimitOverlay,
            R.string.charging_time_figure to binding.chargingTimeOverlay, R.string.charging_time_remaining_figure to binding.chargingTimeRemainingOverlay,
            R.string.remaining_battery_time_figure to binding.remainingBatteryTimeOverlay, R.string.average_temperature_figure to binding.averageTemperatureOverlay,
            R.string.current_capacity_figure to binding.currentCapacityOverlay, R.string.wear_figure to binding.batteryWearOverlay,
            R.string.number_of_full_charges_figure to binding.numberOfFullChargesOverlay, R.string.number_of_cycles_android_figure to binding.numberOfCyclesAndroidOverlay))
    }

    private fun windowManager() = getSystemService(WINDOW_SERVICE) as WindowManager

    companion object {
        var instance: OverlayService? = null
    }
}
