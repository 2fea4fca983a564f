package com.bramedor.batterymonitor.unused

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import app.chargedischarge.ChargeDischargeUpdater
import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.databinding.ChargeDischargeFragmentBinding
import com.bramedor.batterymonitor.helpers.BatteryFiguresHelper
import com.bramedor.batterymonitor.interfaces.BatteryInfoInterface
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The charge/discharge screen: ChargeDischargeUpdater refreshes it about once a second while it is shown. */
class ChargeDischargeFragment : Fragment(), BatteryInfoInterface {

    lateinit var binding: ChargeDischargeFragmentBinding
    lateinit var pref: SharedPreferences
    var isJob = false
    /** The service's screen time in seconds, copied by the updater. */
    var screenTime: Long? = null
    var isScreenTimeCount = false
    /** Seconds counted while charging. */
    var chargingTime = 0
    private var updater: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChargeDischargeFragmentBinding.inflate(inflater, container, false)
        pref = PreferenceManager.getDefaultSharedPreferences(requireContext())
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        isJob = true
        updater = viewLifecycleOwner.lifecycleScope.launch { ChargeDischargeUpdater(this@ChargeDischargeFragment) }
    }

    override fun onPause() {
        isJob = false
        updater?.cancel()
        super.onPause()
    }

    /** The readings of each pass: level, temperature with its extremes and average, voltage, current and times. */
    fun HistoryLoadCoroutine() {
        val context = requireContext()
        binding.batteryLevel.text = getString(R.string.battery_level_figure, getBatteryLevel(context))
        BatteryFiguresHelper.showTemperature(context, this, binding.temperature, binding.maximumTemperature, binding.minimumTemperature)
        binding.voltage.text = getString(R.string.voltage_figure, getVoltage(context) / 1000)
        BatteryFiguresHelper.showFigures(context, this, mapOf(
            R.string.current_figure to binding.chargeCurrent, R.string.max_current_figure to binding.maxEvneBexCurrent,
            R.string.min_current_figure to binding.minEvneBexCurrent, R.string.average_current_figure to binding.averageChargeDischargeCurrent,
            R.string.charging_time_remaining_figure to binding.chargingTimeRemaining,
            R.string.remaining_battery_time_figure to binding.remainingBatteryTime, R.string.average_temperature_figure to binding.averageTemperature))
    }

    /** The discharge figures: the screen time. */
    fun CalendarLoadCoroutine() {
        binding.screenTime.text = getString(R.string.screen_time_figure, BatteryFiguresHelper.getTime(screenTime ?: 0))
    }

    fun fastChargeObserver() {
        binding.fastCharge.text = getString(R.string.fast_charge_figure, getFastCharge(requireContext()))
    }

    fun chargingCurrentObserver(limit: String?) {
        binding.chargingCurrentLimit.visibility = if (limit != null) View.VISIBLE else View.GONE
        if (limit != null) binding.chargingCurrentLimit.text = getString(R.string.charging_current_limit_figure, limit)
    }
}
