package com.bramedor.batterymonitor.unused

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.databases.BatteryDatabase
import com.bramedor.batterymonitor.databases.EventType
import com.bramedor.batterymonitor.databinding.LastChargeFragmentBinding
import com.bramedor.batterymonitor.helpers.BatteryFiguresHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.util.Date

/** The last charge: the figures that the stored PLUG and UNPLUG events of its session hold. */
class LastChargeFragment : Fragment() {

    var binding: LastChargeFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LastChargeFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        instance = this
        lastCharge()
    }

    override fun onDestroyView() {
        binding = null
        if (instance === this) instance = null
        super.onDestroyView()
    }

    /** Reloads the figures of the last ended charge (its UNPLUG event); none ended leaves the layout text. */
    fun lastCharge() {
        val dao = BatteryDatabase.getInstance(requireContext()).batteryEventDao()
        viewLifecycleOwner.lifecycleScope.launch {
            val unplug = dao.getLastUnplugEvent() ?: return@launch
            val plug = dao.getAllEvents().first().filter { it.eventType == EventType.PLUG && it.session == unplug.session }.maxByOrNull { it.timestamp }
            val b = binding ?: return@launch
            b.lastChargeTime.text = getString(R.string.last_charge_time_figure, DateFormat.getDateTimeInstance().format(Date(unplug.timestamp)))
            b.batteryLevelLastCharge.text = getString(R.string.battery_level_range_figure, plug?.initialBatteryLevel ?: 0, unplug.finalBatteryLevel ?: 0)
            b.chargingTimeLastCharge.text = getString(R.string.charging_time_figure, BatteryFiguresHelper.getTime((unplug.duration ?: 0) / 1000))
            b.sourceOfPowerLastCharge.text = getString(R.string.source_of_power_figure, plug?.sourceOfPower ?: "N/A")
            b.fastChargeLastCharge.text = getString(R.string.fast_charge_figure, plug?.fastCharge ?: "N/A")
            unplug.voltage?.let { b.voltageLastCharge.text = getString(R.string.voltage_figure, it / 1000) }
            unplug.maxTemperature?.let { b.maximumTemperatureLastCharge.text = getString(R.string.max_temperature_figure, it) }
            unplug.minTemperature?.let { b.minimumTemperatureLastCharge.text = getString(R.string.min_temperature_figure, it) }
        }
    }

    companion object {
        var instance: LastChargeFragment? = null
    }
}
