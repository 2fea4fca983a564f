package com.bramedor.batterymonitor.interfaces

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.bramedor.batterymonitor.R

/**
 * Battery readings from the sticky ACTION_BATTERY_CHANGED intent. The running extremes of
 * temperature and voltage are kept in the companion; 0.0 means not yet read.
 */
interface BatteryInfoInterface {

    fun getBatteryLevel(context: Context): Int {
        val intent = batteryChangedIntent(context) ?: return 0
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        return if (scale > 0) intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / scale else 0
    }

    fun getSourceOfPower(context: Context, plugged: Int): String = when (plugged) {
        BatteryManager.BATTERY_PLUGGED_AC -> context.getString(R.string.source_of_power_ac)
        BatteryManager.BATTERY_PLUGGED_USB -> context.getString(R.string.source_of_power_usb)
        BatteryManager.BATTERY_PLUGGED_WIRELESS -> context.getString(R.string.source_of_power_wireless)
        else -> "N/A"
    }

    /** Fast when the charger offers more than 7.5 W (5 V assumed where no voltage is given). */
    fun isFastCharge(context: Context): Boolean {
        val intent = batteryChangedIntent(context) ?: return false
        val microAmps = intent.getIntExtra("max_charging_current", 0)
        val microVolts = intent.getIntExtra("max_charging_voltage", 0).takeIf { it > 0 } ?: 5_000_000
        return microAmps > 0 && microAmps / 1000L * (microVolts / 1000L) > 7_500_000L
    }

    fun getFastCharge(context: Context): String? =
        context.getString(if (isFastCharge(context)) R.string.yes else R.string.no)

    fun getTemperatureInCelsius(context: Context): Double =
        (batteryChangedIntent(context)?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) ?: 0) / 10.0

    fun getMaximumTemperature(context: Context, temperature: Double): Double =
        maxOf(temperature, getTemperatureInCelsius(context)).also { maximumTemperature = it }

    fun getMinimumTemperature(context: Context, temperature: Double): Double =
        lowest(temperature, getTemperatureInCelsius(context)).also { minimumTemperature = it }

    /** In millivolts, as the battery reports it (the events store it so, and the chart shows volts). */
    fun getVoltage(context: Context): Double =
        (batteryChangedIntent(context)?.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) ?: 0).toDouble()

    fun getMaximumVoltage(context: Context, voltage: Double): Double =
        maxOf(voltage, getVoltage(context)).also { maximumVoltage = it }

    fun getMinimumVoltage(context: Context, voltage: Double): Double =
        lowest(voltage, getVoltage(context)).also { minimumVoltage = it }

    companion object {
        var maximumTemperature = 0.0
        var minimumTemperature = 0.0
        var maximumVoltage = 0.0
        var minimumVoltage = 0.0

        private fun lowest(extreme: Double, value: Double) =
            if (extreme == 0.0) value else minOf(extreme, value)
    }
}

/** The last ACTION_BATTERY_CHANGED broadcast, kept sticky by the system. */
internal fun batteryChangedIntent(context: Context): Intent? =
    context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
