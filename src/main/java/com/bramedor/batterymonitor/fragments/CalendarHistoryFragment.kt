/*
 * Shows a week calendar above a list of battery events for one chosen day. onCreateView inflates
 * the binding and loads the default preferences; onViewCreated then wires the list adapter,
 * observes the view model's two history lists, sets up the calendar and loads today's history.
 * Tapping a day cell goes through DayViewContainer.onDayClicked, which stores the selection on the
 * fragment, asks the view model for that date's history and redraws the affected cells. The
 * companion functions take the fragment as an explicit argument and forward to its members.
 */
package com.bramedor.batterymonitor.fragments

import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ClickDispatcher
import com.kizitonwose.calendar.core.Week
import com.kizitonwose.calendar.core.WeekDay
import com.kizitonwose.calendar.view.ViewContainer
import com.kizitonwose.calendar.view.WeekDayBinder
import com.bramedor.batterymonitor.HistoryViewModel
import com.bramedor.batterymonitor.HistoryViewModelFactory
import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.adapters.HistoryAdapter
import com.bramedor.batterymonitor.databases.BatteryDatabase
import com.bramedor.batterymonitor.databases.BatteryEvent
import com.bramedor.batterymonitor.databinding.Example7CalendarDayBinding
import com.bramedor.batterymonitor.databinding.FragmentCalendarHistoryBinding
import com.bramedor.batterymonitor.helpers.TextAppearanceHelper
import com.bramedor.batterymonitor.helpers.TimeHelper
import com.bramedor.batterymonitor.interfaces.BatteryInfoInterface
import com.bramedor.batterymonitor.interfaces.PremiumInterface
import com.bramedor.batterymonitor.interfaces.views.NavigationInterface
import com.bramedor.batterymonitor.utilities.BatteryRepository
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch

class CalendarHistoryFragment :
    Fragment(R.layout.fragment_calendar_history),
    BatteryInfoInterface,
    NavigationInterface,
    PremiumInterface {

    internal lateinit var binding: FragmentCalendarHistoryBinding
    lateinit var historyAdapter: HistoryAdapter
    private lateinit var rvToday: RecyclerView
    private lateinit var tvNoData: TextView
    /**
     * Null means no day is highlighted; it is shared with every DayViewContainer, which reads it
     * when binding a cell.
     */
    private var selectedDate: LocalDate? = null
    /**
     * The factory producer runs only when viewModel is first read, which happens in onViewCreated,
     * so requireActivity() succeeds there.
     */
    internal val viewModel: HistoryViewModel by viewModels(factoryProducer = CalendarHistoryFunction0(this, 0) as () -> ViewModelProvider.Factory)
    /**
     * Built on first access, from the DAO of the database instance obtained for the application.
     */
    internal val batteryRepository: BatteryRepository by lazy(CalendarHistoryFunction0(this, 1) as () -> BatteryRepository)
    /**
     * Captured once when the fragment is constructed, so it stays on the same date if the fragment
     * outlives midnight.
     */
    internal val today: LocalDate = LocalDate.now()
    /**
     * Two-digit day of month, so the 5th shows as "05".
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("dd")
    private lateinit var pref: SharedPreferences

    private fun configureCalendar(rootView: View) {
        binding.exSevenCalendar.dayBinder = object : WeekDayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(this@CalendarHistoryFragment,rootView, view)
            override fun bind(container: DayViewContainer, data: WeekDay) = container.bind(data)
        }
        binding.exSevenCalendar.weekScrollListener = CalendarHistoryFunction(this, 3) as (Week) -> Unit

        // setupCalendarWeek finishes before scrollToWeek in the same coroutine, so the scroll
        // applies to the calendar after that setup; the coroutine is cancelled with the view
        // lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            setupCalendarWeek(this@CalendarHistoryFragment)
            binding.exSevenCalendar.scrollToWeek(today) // Centrum weeku na dzisiejsza data
        }
    }

    /**
     * Reads pref, so it must run after onCreateView has assigned it.
     */
    private fun updateTextAppearance() {
        TextAppearanceHelper.setTextAppearance(
            requireContext(),
            arrayListOf(binding.tvNoData),
            pref.getString("text_style","0"),
            pref.getString("text_font","26"),
            pref.getString("text_size","2")
        )
    }

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        val application = requireActivity().application
        return HistoryViewModelFactory(application)
    }

    private fun updateHistoryForDate(date: LocalDate) {
        viewModel.loadHistory(date)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentCalendarHistoryBinding.inflate(inflater, container, false)
        pref = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // Also assigns pref here, which updateTextAppearance and every DayViewContainer rely on
        // later.
        return binding.root.rootView
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateTextAppearance()

        // These lateinit views and the adapter are set before the observers below are registered,
        // because the observer handlers use historyAdapter and tvNoData.
        rvToday = binding.rvToday
        tvNoData = binding.tvNoData
        val context = requireContext()

        historyAdapter = HistoryAdapter(context, CalendarHistoryFunction(this, 0) as (BatteryEvent) -> Unit)

        rvToday.layoutManager = LinearLayoutManager(context)
        rvToday.itemAnimator = DefaultItemAnimator()
        // The list's own size does not change with its contents, so RecyclerView can skip
        // re-measuring it on updates.
        rvToday.setHasFixedSize(true)
        rvToday.adapter = historyAdapter

        viewModel.historyList.observe(viewLifecycleOwner, FunctionObserverAdapter(CalendarHistoryFunction(this, 1) as (List<BatteryEvent>) -> Unit))

        viewLifecycleOwner.lifecycleScope.launch {
            repeatHistoryCollection(this@CalendarHistoryFragment)
        }

        viewModel.updatedHistoryList.observe(viewLifecycleOwner, FunctionObserverAdapter(CalendarHistoryFunction(this, 2) as (List<BatteryEvent>) -> Unit))

        // The calendar is configured only after pref is set, because each DayViewContainer it
        // creates reads pref in its init block.
        configureCalendar(view)
        // Today's history is requested at start even though no day is selected, so the list is
        // filled before any tap.
        updateHistoryForDate(today)
    }

    /**
     * Holds one day cell; rootView is used only to get a context for resolving colours.
     */
    class DayViewContainer(private val fragment: CalendarHistoryFragment, private val rootView: View,view: View) :
        ViewContainer(view) {
        /**
         * Assigned on each bind, so it always names the day the recycled cell currently shows; the
         * click handler reads it.
         */
        lateinit var day: WeekDay
        val bind = Example7CalendarDayBinding.bind(view)

        init {
            view.setOnClickListener(ClickDispatcher(fragment, this, 5))
            updateTextAppearance()
        }

        @RequiresApi(Build.VERSION_CODES.O)
        fun bind(day: WeekDay) {
            this.day = day
            bind.exSevenDateText.text = fragment.dateFormatter.format(day.date)
            bind.exSevenDayText.text = with(TimeHelper) { day.date.dayOfWeek.displayText() }

            // Selection wins over today: if today is selected it is green, an unselected today is
            // dark, and any other day is white.
            val selectedColor = if (day.date == fragment.selectedDate) {
                R.color.green
            } else if (day.date == fragment.today) {
                R.color.dark
            } else {
                R.color.white
            }
            bind.exSevenDateText.setTextColor(rootView.context.getColor(selectedColor))
            bind.exSevenSelectedView.isVisible = day.date == fragment.selectedDate
        }


        /**
         * Runs once per container in init, so recycled cells keep the style applied at creation.
         */
        private fun updateTextAppearance() {
            TextAppearanceHelper.setTextAppearance(
                fragment.requireContext(),
                arrayListOf(bind.exSevenDateText, bind.exSevenDayText),
                fragment.pref.getString("text_style","0"),
                fragment.pref.getString("text_font","26"),
                fragment.pref.getString("text_size","2")
            )
        }

        companion object {
            @JvmStatic
            fun onDayClicked(fragment: CalendarHistoryFragment, dayViewContainer: DayViewContainer, view:View) {
                // Tapping the selected day clears the selection; tapping another day selects it
                // and loads that date's history. Clearing does not reload, so the list keeps the
                // last loaded day.
                val currentSelection = fragment.selectedDate
                if (currentSelection == dayViewContainer.day.date) {
                    fragment.selectedDate = null
                } else {
                    val oldDate = fragment.selectedDate
                    fragment.selectedDate = dayViewContainer.day.date
                    fragment.selectedDate?.let{fragment.updateHistoryForDate(it)}

                    // The previously selected cell is redrawn so its highlight is removed; with
                    // Monday selected and Wednesday tapped, Wednesday's history loads, then Monday
                    // and Wednesday are redrawn.
                    oldDate?.let { fragment.binding.exSevenCalendar.notifyDateChanged(it) }
                }
                // The tapped cell is redrawn in both branches, so it gains or loses the highlight.
                fragment.binding.exSevenCalendar.notifyDayChanged(dayViewContainer.day)
            }
        }
    }

    /**
     * Replaces the adapter data and shows the empty-state text only when the list is empty.
     */
    internal fun onHistoryDataChanged(events: List<BatteryEvent>) {
        historyAdapter.updateData(events)
        tvNoData.visibility = if (events.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun onHistoryListChanged(events: List<BatteryEvent>) {
        historyAdapter.updateHistoryList(events)
    }

    private fun onBatteryEventDelete(batteryEvent: BatteryEvent) {
        viewModel.deleteBatteryEvent(batteryEvent)

    }

    companion object {
        @JvmStatic
        fun onBatteryEvent(fragment: CalendarHistoryFragment, batteryEvent: BatteryEvent): Any =
            fragment.onBatteryEventDelete(batteryEvent)

        @JvmStatic
        fun onHistoryListResult(fragment: CalendarHistoryFragment, events: List<BatteryEvent>): Any =
            fragment.onHistoryDataChanged(events)

        @JvmStatic
        fun onUpdatedHistoryListResult(fragment: CalendarHistoryFragment, events: List<BatteryEvent>): Any =
            fragment.onHistoryListChanged(events)

        @JvmStatic
        fun onWeek(fragment: CalendarHistoryFragment, week: Week): Any {
            fragment.binding.exSevenToolbar.title = TimeHelper.getWeekPageTitle(week)
            fragment.binding.exSevenToolbar.visibility = View.GONE
            return Unit
        }

        @JvmStatic
        fun onViewModelFactoryAction(fragment: CalendarHistoryFragment) = fragment.createViewModelFactory()

        @JvmStatic
        fun onBatteryRepositoryAction(fragment: CalendarHistoryFragment): BatteryRepository {
            val batteryEventDao = BatteryDatabase.getInstance(fragment.requireActivity().application).batteryEventDao()
            return BatteryRepository(batteryEventDao)
        }
    }



}
