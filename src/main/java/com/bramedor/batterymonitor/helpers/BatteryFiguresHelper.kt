/*
 * Turns battery readings into display text. figure picks a reading by the row's string resource id
 * and pulls it from BatteryInfoInterface, the default preferences or the running
 * BatteryMonitorService. It then formats the reading into that same string, with N/A where the
 * reading is null. showFigures fills a map of rows to text views through figure. showTemperature
 * writes the current temperature and the session extremes, which also updates the extremes stored
 * in BatteryInfoInterface's companion. getStatus and getTime are the shared formatters for the
 * status code and for durations in seconds.
 */
package com.bramedor.batterymonitor.helpers

import android.content.Context
import android.os.BatteryManager
import android.text.format.DateUtils
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.preference.PreferenceManager
import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.interfaces.BatteryInfoInterface
import com.bramedor.batterymonitor.interfaces.batteryChangedIntent
import com.bramedor.batterymonitor.services.BatteryMonitorService

/** The battery figures that the dashboard, the charge/discharge screen and the overlay share. */
object BatteryFiguresHelper {

    /**
     * Maps the EXTRA_STATUS code to its label; any other code, BATTERY_STATUS_UNKNOWN included,
     * shows status_unknown.
     */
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
        // Each of the three lines reads the battery again, so the three figures come from separate
        // reads of the sticky intent.
        temperature.text = context.getString(R.string.temperature_figure, info.getTemperatureInCelsius(context))
        // Passing the stored extreme in and getting the larger back also writes it into the
        // companion, so refreshing this screen advances the session maximum and minimum just as
        // takeSessionReading does.
        maximum.text = context.getString(R.string.max_temperature_figure, info.getMaximumTemperature(context, BatteryInfoInterface.maximumTemperature))
        minimum.text = context.getString(R.string.min_temperature_figure, info.getMinimumTemperature(context, BatteryInfoInterface.minimumTemperature))
    }

    /** Each row (a figure string with one placeholder) in its view, with [figure]'s reading. */
    fun showFigures(context: Context, info: BatteryInfoInterface, rows: Map<Int, TextView>) =
        rows.forEach { (row, view) -> view.text = figure(context, info, row) }

    /** The figure [row] with its reading, or N/A where the device reports none. */
    fun figure(context: Context, info: BatteryInfoInterface, @StringRes row: Int): String {
        // Counters that the rest of the app stores are read here with 0 as the default, so before
        // any are written they show 0 rather than N/A.
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        // Formats a current in mA; it is applied only when the reading is not null.
        val milliamps = { current: Int -> context.getString(R.string.milliamps, current) }
        val value: Any? = when (row) {
            // Without a sticky intent the status falls back to BATTERY_STATUS_UNKNOWN, so this row
            // never shows N/A.
            R.string.status_figure -> getStatus(context, batteryChangedIntent(context)?.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN) ?: BatteryManager.BATTERY_STATUS_UNKNOWN)
            // Plugged -1 (no intent) and 0 (on battery) both fall to getSourceOfPower's else
            // branch, which returns the text N/A itself.
            R.string.source_of_power_figure -> info.getSourceOfPower(context, batteryChangedIntent(context)?.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) ?: -1)
            R.string.fast_charge_figure -> info.getFastCharge(context)
            // getVoltage returns millivolts as a Double, so 4350.0 / 1000 gives 4.35 volts.
            R.string.voltage_figure -> info.getVoltage(context) / 1000
            R.string.capacity_added_figure -> pref.getFloat("capacity_added", 0F)
            R.string.residual_capacity_figure -> pref.getInt("residual_capacity", 0)
            R.string.number_of_charges_figure -> pref.getLong("number_of_charges", 0)
            R.string.number_of_cycles_figure -> pref.getFloat("number_of_cycles", 0F)
            // With no running service the screen time is 0 seconds, shown as 00:00.
            R.string.screen_time_figure -> getTime(BatteryMonitorService.instance?.screenTime ?: 0)
            R.string.technology_figure -> info.getTechnology(context)
            R.string.health_figure -> info.getHealth(context)
            R.string.current_figure -> info.getChargeDischargeCurrent(context)?.let(milliamps)
            R.string.max_current_figure -> info.getMaximumChargeDischargeCurrent(context)?.let(milliamps)
            R.string.min_current_figure -> info.getMinimumChargeDischargeCurrent(context)?.let(milliamps)
            R.string.average_current_figure -> info.getAverageChargeDischargeCurrent(context)?.let(milliamps)
            R.string.charging_current_limit_figure -> info.getChargingCurrentLimit(context)
            // Null when no service instance is running, which shows as N/A.
            R.string.charging_time_figure -> BatteryMonitorService.instance?.getChargingTime()?.let(::getTime)
            R.string.charging_time_remaining_figure -> info.getChargingTimeRemaining(context)?.let(::getTime)
            R.string.remaining_battery_time_figure -> info.getRemainingBatteryTime(context)?.let(::getTime)
            R.string.average_temperature_figure -> BatteryInfoInterface.getAverageTemperature()?.let { context.getString(R.string.celsius, it) }
            R.string.average_voltage_figure -> BatteryInfoInterface.getAverageVoltage()?.let { context.getString(R.string.volts, it / 1000) }
            // A charge counter of 0 or less means the device does not report it, so the row shows
            // N/A instead of 0 mAh.
            R.string.current_capacity_figure -> info.getCurrentCapacity(context).takeIf { it > 0 }?.let { context.getString(R.string.milliamp_hours, it) }
            R.string.wear_figure -> info.getBatteryWear(context)?.let { context.getString(R.string.percent, it) }
            R.string.number_of_full_charges_figure -> pref.getLong("number_of_full_charges", 0)
            R.string.number_of_cycles_android_figure -> info.getCycleCount(context)
            else -> null
        }
        // Any row not matched above yields null, so an unknown row id gets N/A in its placeholder.
        return context.getString(row, value ?: "N/A")
    }

    /** [seconds] as h:mm:ss, or mm:ss under an hour. */
    fun getTime(seconds: Long): String = DateUtils.formatElapsedTime(seconds)
}
