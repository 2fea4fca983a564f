package com.bramedor.batterymonitor.helpers

import android.content.Context
import android.os.BatteryManager
import android.text.format.DateUtils
import android.widget.TextView
import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.interfaces.BatteryInfoInterface

/** The battery figures that the dashboard and the charge/discharge screen both show. */
object BatteryFiguresHelper {

    fun getStatus(context: Context, status: Int): String = context.getString(
        when (status) {
            BatteryManager.BATTERY_STATUS_CHARGING -> R.string.status_charging
            BatteryManager.BATTERY_STATUS_DISCHARGING -> R.string.status_discharging
            BatteryManager.BATTERY_STATUS_FULL -> R.string.status_full
            BatteryManager.BATTERY_STATUS_NOT_CHARGING -> R.string.status_not_charging
            else -> R.string.status_unknown
        }
    )

    /** The temperature now and its running extremes, which [info] keeps up to date. */
    fun showTemperature(context: Context, info: BatteryInfoInterface, temperature: TextView, maximum: TextView, minimum: TextView) {
        temperature.text = context.getString(R.string.temperature_figure, info.getTemperatureInCelsius(context))
        maximum.text = context.getString(R.string.max_temperature_figure, info.getMaximumTemperature(context, BatteryInfoInterface.maximumTemperature))
        minimum.text = context.getString(R.string.min_temperature_figure, info.getMinimumTemperature(context, BatteryInfoInterface.minimumTemperature))
    }

    /** [seconds] as h:mm:ss, or mm:ss under an hour. */
    fun getTime(seconds: Long): String = DateUtils.formatElapsedTime(seconds)
}
