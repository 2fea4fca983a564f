package com.bramedor.batterymonitor.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.databinding.FragmentDashboardBinding
import com.bramedor.batterymonitor.helpers.BatteryFiguresHelper
import com.bramedor.batterymonitor.interfaces.BatteryInfoInterface

/**
 * The first tab: the dashboard of battery figures, refreshed on each battery change while shown.
 */
class DashboardFragment : Fragment(), BatteryInfoInterface {

    var binding: FragmentDashboardBinding? = null

    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = updateFigures()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDashboardBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        requireContext().registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        updateFigures()
    }

    override fun onPause() {
        requireContext().unregisterReceiver(batteryReceiver)
        super.onPause()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun updateFigures() {
        val b = binding ?: return
        val context = requireContext()
        val level = getBatteryLevel(context)
        b.batteryProgressIcon.setProgress(level)
        b.tvBatteryPercentages.text = getString(R.string.battery_level_figure, level)
        BatteryFiguresHelper.showTemperature(context, this, b.tvTemperature, b.tvMaxTemperature, b.tvMinTemperature)
        b.tvMaxVoltage.text = getString(R.string.max_voltage_figure, getMaximumVoltage(context, BatteryInfoInterface.maximumVoltage) / 1000)
        b.tvMinVoltage.text = getString(R.string.min_voltage_figure, getMinimumVoltage(context, BatteryInfoInterface.minimumVoltage) / 1000)
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        b.tvDesignCapacity.text = getString(R.string.design_capacity_figure, pref.getInt("design_capacity", 0))
        BatteryFiguresHelper.showFigures(context, this, mapOf(
            R.string.status_figure to b.tvStatus, R.string.source_of_power_figure to b.tvSourceOfPower,
            R.string.fast_charge_figure to b.tvFastCharge, R.string.voltage_figure to b.tvVoltage,
            R.string.capacity_added_figure to b.tvCapacityAddedChargeDischarge, R.string.residual_capacity_figure to b.tvResidualCapacity,
            R.string.number_of_charges_figure to b.tvNumberOfCharges, R.string.number_of_cycles_figure to b.tvNumberOfCycles,
            R.string.screen_time_figure to b.tvScreenTime,
            R.string.technology_figure to b.tvBatteryTechnology, R.string.health_figure to b.tvBatteryHealth,
            R.string.current_figure to b.tvChargeCurrent, R.string.max_current_figure to b.tvMaxEvneBexCurrent,
            R.string.min_current_figure to b.tvMinEvneBexCurrent, R.string.average_current_figure to b.tvAverageEvneBexCurrent,
            R.string.charging_current_limit_figure to b.tvChargingCurrentLimit, R.string.charging_time_figure to b.tvChargingTime,
            R.string.charging_time_remaining_figure to b.tvChargingTimeRemaining, R.string.remaining_battery_time_figure to b.tvRemainingBatteryTime,
            R.string.average_temperature_figure to b.tvAverageTemperature, R.string.average_voltage_figure to b.tvAverageVoltage,
            R.string.current_capacity_figure to b.tvCurrentCapacityChargeDischarge, R.string.wear_figure to b.tvBatteryWear,
            R.string.number_of_full_charges_figure to b.tvNumberOfFullCharges, R.string.number_of_cycles_android_figure to b.tvNumberOfCyclesAndroid))
    }
}
