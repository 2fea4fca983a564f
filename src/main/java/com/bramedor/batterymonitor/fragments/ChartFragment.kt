/*
 * Draws a battery history chart from the history view model, or shows a no-data label when the
 * history is empty. onCreateView inflates the binding, reads the default shared preferences and
 * publishes the fragment through the companion instance. onViewCreated then styles the label, asks
 * the view model to load all history and observes the list. Each non-empty emission is stored on
 * ChartOptionsComposer before the chart is built and drawn. The binding and pref must be set in
 * onCreateView before onViewCreated uses them.
 */
package com.bramedor.batterymonitor.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.github.aachartmodel.aainfographics.aachartcreator.AAOptions
import com.bramedor.batterymonitor.HistoryViewModel
import com.bramedor.batterymonitor.HistoryViewModelFactory
import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.chartcomposer.ChartOptionsComposer
import com.bramedor.batterymonitor.databinding.FragmentChartBinding
import com.bramedor.batterymonitor.helpers.TextAppearanceHelper
import com.bramedor.batterymonitor.interfaces.BatteryInfoInterface
import com.bramedor.batterymonitor.interfaces.PremiumInterface
import com.bramedor.batterymonitor.interfaces.SettingsInterface

class ChartFragment : Fragment(R.layout.fragment_chart), SettingsInterface, BatteryInfoInterface, PremiumInterface {

    private lateinit var binding: FragmentChartBinding
    private lateinit var pref: SharedPreferences

    /**
     * Created lazily on first access, which happens in onViewCreated, so requireActivity() is only
     * called once the fragment is attached.
     */
    private val historyViewModel: HistoryViewModel by viewModels { HistoryViewModelFactory(requireActivity().application) }

    companion object {
        // Currently shown fragment, cleared in onDestroy
        var instance: ChartFragment? = null
        private const val TAG = "ChartFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChartBinding.inflate(inflater, container, false)
        // Must be assigned here, because updateTextAppearance in onViewCreated reads this lateinit
        // property and would throw if it were unset.
        pref = PreferenceManager.getDefaultSharedPreferences(requireContext())
        instance = this
        return binding.root.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateTextAppearance()

        historyViewModel.loadAllHistory()
        // Logs the value before observing; it prints "null" when the LiveData holds no value yet.
        Log.d(TAG,"onViewCreated: ${historyViewModel.historyList.value ?: "null"}")
        historyViewModel.historyList.observe(viewLifecycleOwner) { events ->
            Log.d(TAG, "Events list size: ${events.size}")
            if (events.isNotEmpty()) {
                // The list is stored on the shared composer object before setUpAAChartView builds
                // the chart options through that same object.
                ChartOptionsComposer.events = events
                setUpAAChartView()
                binding.tvNoData.visibility = View.GONE
            } else {
                binding.tvNoData.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Both branches make the same call, so every chartType, including an unknown one, yields the
     * battery chart configuration.
     */
    private fun configureTheChartOptions(chartType: String, backColor: Int, textColor: Int) : AAOptions {
        when (chartType) {
            "batteryChart" -> {
                return ChartOptionsComposer.batteryChartConfig(requireContext(), backColor, textColor)
            }

            else -> {
                return ChartOptionsComposer.batteryChartConfig(requireContext(), backColor, textColor)
            }
        }
    }

    private fun setUpAAChartView() {
        // Falls back to "batteryChart" when the fragment has no arguments or no "chartType" key.
        val chartType = arguments?.getString("chartType") ?: "batteryChart"
        val backgroundColor = ContextCompat.getColor(requireContext(), R.color.theme_little_lighthouse)
        val textColor = ContextCompat.getColor(requireContext(), R.color.white)
        val aaOptions = configureTheChartOptions(chartType, backgroundColor, textColor)

        val aaChartView = binding.AAChartView
        aaChartView.aa_drawChartWithChartOptions(aaOptions)
    }

    private fun updateTextAppearance() {
        // The defaults "0", "26" and "2" are used for style, font and size when those preferences
        // are absent.
        val views = arrayListOf(binding.tvNoData)
        TextAppearanceHelper.setTextAppearance(
            requireContext(),
            views,
            pref.getString("text_style", "0"),
            pref.getString("text_font", "26"),
            pref.getString("text_size", "2")
        )
    }

    override fun onDestroy() {
        // Cleared here so the companion reference does not point at a destroyed fragment.
        instance = null
        super.onDestroy()
    }

}
