/*
 * Reads each value fresh from the sticky ACTION_BATTERY_CHANGED intent or from BatteryManager
 * properties. It converts the system's units (tenths of a degree, micro-amps, micro-amp-hours) to
 * Celsius, mA and mAh. The extreme getters compare the stored extreme with a fresh reading and
 * write the result back to the companion, so every call, from takeSessionReading or from a screen,
 * advances the session. takeSessionReading also adds to the sums behind the averages, and
 * resetSession clears all of it. Values the device does not report come back as null.
 */
package com.bramedor.batterymonitor.interfaces

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import androidx.preference.PreferenceManager
import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.helpers.HistoryHelper

/**
 * Battery readings from the sticky ACTION_BATTERY_CHANGED intent and BatteryManager. The running
 * extremes of temperature, voltage and current, and the averages, of the session (since the last
 * plug or unplug) are kept in the companion; 0.0 or null means not yet read.
 */
interface BatteryInfoInterface {

    fun getBatteryLevel(context: Context): Int {
        // Without a sticky intent the level is 0.
        val intent = batteryChangedIntent(context) ?: return 0
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        // The percent is an integer, rounded down: level 150 on scale 200 gives 75. A scale of 0
        // or less returns 0 instead of dividing by zero.
        return if (scale > 0) intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / scale else 0
    }

    /**
     * EXTRA_PLUGGED is 0 on battery; that and any unknown code fall to N/A.
     */
    fun getSourceOfPower(context: Context, plugged: Int): String = when (plugged) {
        BatteryManager.BATTERY_PLUGGED_AC -> context.getString(R.string.source_of_power_ac)
        BatteryManager.BATTERY_PLUGGED_USB -> context.getString(R.string.source_of_power_usb)
        BatteryManager.BATTERY_PLUGGED_WIRELESS -> context.getString(R.string.source_of_power_wireless)
        else -> "N/A"
    }

    /** Fast when the charger offers more than 7.5 W (5 V assumed where no voltage is given). */
    fun isFastCharge(context: Context): Boolean {
        val intent = batteryChangedIntent(context) ?: return false
        // Both extras are in micro-units; 0 means the charger gave no current.
        val microAmps = intent.getIntExtra("max_charging_current", 0)
        val microVolts = intent.getIntExtra("max_charging_voltage", 0).takeIf { it > 0 } ?: 5_000_000
        // mA times mV gives µW, so 7,500,000 is 7.5 W. For example, 2,000,000 µA at 5 V gives 2000
        // × 5000 = 10,000,000 and counts as fast, while 1,500,000 µA gives exactly 7,500,000 and
        // does not. The Long arithmetic keeps the product from overflowing an Int.
        return microAmps > 0 && microAmps / 1000L * (microVolts / 1000L) > 7_500_000L
    }

    fun getFastCharge(context: Context): String? =
        context.getString(if (isFastCharge(context)) R.string.yes else R.string.no)

    /**
     * EXTRA_TEMPERATURE is in tenths of a degree, so 312 gives 31.2; with no intent the result is
     * 0.0.
     */
    fun getTemperatureInCelsius(context: Context): Double =
        (batteryChangedIntent(context)?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) ?: 0) / 10.0

    /**
     * The larger of the stored and the current reading becomes the stored maximum.
     */
    fun getMaximumTemperature(context: Context, temperature: Double): Double =
        maxOf(temperature, getTemperatureInCelsius(context)).also { maximumTemperature = it }

    /**
     * lowest treats 0.0 as not yet read, so the first reading becomes the minimum instead of 0.0
     * staying.
     */
    fun getMinimumTemperature(context: Context, temperature: Double): Double =
        lowest(temperature, getTemperatureInCelsius(context)).also { minimumTemperature = it }

    /** In millivolts, as the battery reports it (the events store it so, and the chart shows volts). */
    fun getVoltage(context: Context): Double =
        (batteryChangedIntent(context)?.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) ?: 0).toDouble()

    /**
     * Same pattern as the temperature pair, in millivolts.
     */
    fun getMaximumVoltage(context: Context, voltage: Double): Double =
        maxOf(voltage, getVoltage(context)).also { maximumVoltage = it }

    fun getMinimumVoltage(context: Context, voltage: Double): Double =
        lowest(voltage, getVoltage(context)).also { minimumVoltage = it }

    fun getTechnology(context: Context): String? =
        batteryChangedIntent(context)?.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)?.takeIf { it.isNotEmpty() }

    /** The name of the health that the battery reports, or null for none or unknown. */
    fun getHealth(context: Context): String? {
        // Health codes start at BATTERY_HEALTH_UNKNOWN (1) and GOOD is 2, so the array index is
        // the code − 2: GOOD gives index 0 and OVERHEAT (3) gives index 1. UNKNOWN or a missing
        // intent gives a negative index, and a code past the array's end gives null as well.
        val health = batteryChangedIntent(context)?.getIntExtra(BatteryManager.EXTRA_HEALTH, 0) ?: 0
        return context.resources.getStringArray(R.array.battery_health).getOrNull(health - BatteryManager.BATTERY_HEALTH_GOOD)
    }

    /** The current now in mA (charging positive on most devices), or null where the device does not report it. */
    fun getChargeDischargeCurrent(context: Context): Int? = currentProperty(context, BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)

    /**
     * BATTERY_PROPERTY_CURRENT_AVERAGE, in mA, with the same check for an unsupported property.
     */
    fun getAverageChargeDischargeCurrent(context: Context): Int? = currentProperty(context, BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE)

    /**
     * listOfNotNull drops an unset extreme or a missing reading; with both missing, the result and
     * the stored maximum stay null.
     */
    fun getMaximumChargeDischargeCurrent(context: Context): Int? =
        listOfNotNull(maximumCurrent, getChargeDischargeCurrent(context)).maxOrNull().also { maximumCurrent = it }

    fun getMinimumChargeDischargeCurrent(context: Context): Int? =
        listOfNotNull(minimumCurrent, getChargeDischargeCurrent(context)).minOrNull().also { minimumCurrent = it }

    /** The charge the battery holds now, in mAh; 0 or less where the device does not tell. */
    fun getCurrentCapacity(context: Context): Double =
        (context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager).getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER) / 1000.0

    /** The charger's current limit, or null where the battery does not report it. */
    fun getChargingCurrentLimit(context: Context): String? =
        batteryChangedIntent(context)?.getIntExtra("max_charging_current", 0)?.takeIf { it > 0 }?.let { context.getString(R.string.milliamps, it / 1000) }

    /** Android's estimate in seconds while charging (Android 9 on), or null where it gives none. */
    fun getChargingTimeRemaining(context: Context): Long? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) null
        else (context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager).computeChargeTimeRemaining().takeIf { it > 0 }?.div(1000)

    /** On battery, the charge held over the current drawn, in seconds; null where either is unknown. */
    fun getRemainingBatteryTime(context: Context): Long? {
        // A current of 0, or none at all, returns null, which also keeps the division below from
        // dividing by zero.
        val current = getChargeDischargeCurrent(context)?.takeIf { it != 0 } ?: return null
        val capacity = getCurrentCapacity(context)
        // The time is computed only while unplugged (EXTRA_PLUGGED 0); a missing intent gives
        // null, which is not 0, so the result is null. For example, 3000 mAh at −500 mA gives 3000
        // × 3600 / 500 = 21,600 s, six hours.
        return if (capacity > 0 && batteryChangedIntent(context)?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) == 0)
            (capacity * 3600 / Math.abs(current)).toLong() else null
    }

    /** The wear in %: the residual capacity of the last full charge against the design capacity. */
    fun getBatteryWear(context: Context): Double? {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        val residualCapacity = pref.getInt("residual_capacity", 0)
        // Null unless both residual_capacity and design_capacity are above 0.
        return if (residualCapacity > 0) HistoryHelper.getWear(residualCapacity, pref.getInt("design_capacity", 0)) else null
    }

    /**
     * The default -1 and any negative count mean the battery reports none, which gives null.
     */
    fun getCycleCount(context: Context): Int? =
        batteryChangedIntent(context)?.getIntExtra(BatteryManager.EXTRA_CYCLE_COUNT, -1)?.takeIf { it >= 0 }

    /** Takes one reading into the session's extremes and averages; the monitor service does so on each battery change. */
    fun takeSessionReading(context: Context) {
        // Each extreme getter writes its own result back, so passing the stored value in updates
        // the extremes; the returned values are not needed.
        getMaximumTemperature(context, maximumTemperature)
        getMinimumTemperature(context, minimumTemperature)
        getMaximumVoltage(context, maximumVoltage)
        getMinimumVoltage(context, minimumVoltage)
        getMaximumChargeDischargeCurrent(context)
        getMinimumChargeDischargeCurrent(context)
        // Temperature and voltage are read again for the sums, so these values can differ from the
        // reads the extremes just took.
        temperatureSum += getTemperatureInCelsius(context)
        voltageSum += getVoltage(context)
        // readings is the divisor for both averages.
        readings++
    }

    companion object {
        /**
         * All extremes start unset: 0.0 for the Double pairs and null for the current pair, which
         * is what lowest and listOfNotNull treat as not yet read.
         */
        var maximumTemperature = 0.0
        var minimumTemperature = 0.0
        var maximumVoltage = 0.0
        var minimumVoltage = 0.0
        var maximumCurrent: Int? = null
        var minimumCurrent: Int? = null
        /**
         * These are private, so only takeSessionReading adds to them and only resetSession clears
         * them.
         */
        private var temperatureSum = 0.0
        private var voltageSum = 0.0
        private var readings = 0

        /**
         * For example, 93.6 summed over 3 readings gives 31.2; the result is null before the first
         * reading.
         */
        fun getAverageTemperature(): Double? = if (readings > 0) temperatureSum / readings else null

        /** In millivolts, as [getVoltage]. */
        fun getAverageVoltage(): Double? = if (readings > 0) voltageSum / readings else null

        /** A plug or unplug starts a new session: its extremes and averages start again. */
        fun resetSession() {
            // Every field goes back to its unset value, so the next reading starts new extremes
            // and new averages.
            maximumTemperature = 0.0
            minimumTemperature = 0.0
            maximumVoltage = 0.0
            minimumVoltage = 0.0
            maximumCurrent = null
            minimumCurrent = null
            temperatureSum = 0.0
            voltageSum = 0.0
            readings = 0
        }

        /**
         * BatteryManager returns Int.MIN_VALUE for a property it does not support. Otherwise the
         * µA value divided by 1000 truncates toward zero, so −1,234,567 µA gives −1234 mA.
         */
        private fun currentProperty(context: Context, property: Int): Int? =
            (context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager).getIntProperty(property).takeIf { it != Int.MIN_VALUE }?.div(1000)

        /**
         * Used only for minimums, since 0.0 marks an extreme that is not yet set.
         */
        private fun lowest(extreme: Double, value: Double) =
            if (extreme == 0.0) value else minOf(extreme, value)
    }
}

/** The last ACTION_BATTERY_CHANGED broadcast, kept sticky by the system. */
internal fun batteryChangedIntent(context: Context): Intent? =
    context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
