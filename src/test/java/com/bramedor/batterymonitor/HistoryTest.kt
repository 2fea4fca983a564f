/*
 * Drives the two history screens under Robolectric. The calendar screen is built from battery
 * events stored in the Room database. The list screen is fed by HistoryHelper entries and reloaded
 * by pull-to-refresh or the toolbar item. Each test starts MainActivity, loads the fragment with
 * loadFragment and idles the main looper. Room queries and flows finish off the main thread, and
 * their results reach the views only when queued main-thread work runs, so waitUntil polls until
 * the views catch up. Rows are read back through ItemHistoryBinding, so the assertions check the
 * same text and visibility the user sees.
 */
package com.bramedor.batterymonitor

import android.content.DialogInterface
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bramedor.batterymonitor.activities.MainActivity
import com.bramedor.batterymonitor.databases.BatteryDatabase
import com.bramedor.batterymonitor.databases.BatteryEvent
import com.bramedor.batterymonitor.databases.EventType
import com.bramedor.batterymonitor.databinding.ItemHistoryBinding
import com.bramedor.batterymonitor.fragments.CalendarHistoryFragment
import com.bramedor.batterymonitor.fragments.HistoryFragment
import com.bramedor.batterymonitor.helpers.HistoryHelper
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Turns a day and an hour into epoch milliseconds in the device's default zone, so each event
     * lands on the local day the calendar groups by. For example, hour 0 of today is local
     * midnight, the first instant of today.
     */
    private fun millis(date: LocalDate, hour: Int) = date.atTime(LocalTime.of(hour, 0)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /**
     * Binds only the children the list has laid out right now, so the size of this list is the
     * number of on-screen rows, not the adapter's item count.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { ItemHistoryBinding.bind(list.getChildAt(it)) }

    /**
     * Depth-first walk that returns the view itself followed by every descendant; it is used to
     * reach the day cells the calendar's own adapter inflates.
     */
    private fun descendants(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { descendants(view.getChildAt(it)) } else emptyList()

    @Test
    fun calendarShowsTheWeeksListsATappedDayAndDeletesAnEvent() {
        val today = LocalDate.now()
        val dao = BatteryDatabase.getInstance(app).batteryEventDao()
        // The database instance is shared across tests, and the row counts below assume only the
        // events inserted here.
        clearStoredEvents()
        runBlocking {
            // This event sits 20 days back, outside today's list, but it is still counted by the
            // final database check.
            dao.insert(BatteryEvent(eventType = EventType.PLUG, timestamp = millis(today.minusDays(20), 9), initialBatteryLevel = 10,
                finalBatteryLevel = 0, session = 1, sourceOfPower = "USB", fastCharge = "No"))
            dao.insert(BatteryEvent(eventType = EventType.PLUG, timestamp = millis(today, 0), initialBatteryLevel = 30,
                finalBatteryLevel = 0, session = 2, sourceOfPower = "AC", fastCharge = "Yes"))
            dao.insert(BatteryEvent(eventType = EventType.UNPLUG, timestamp = millis(today, 1), initialBatteryLevel = 0,
                finalBatteryLevel = 80, session = 2, sourceOfPower = null, fastCharge = null))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = CalendarHistoryFragment()
        activity.loadFragment(fragment)
        shadowOf(Looper.getMainLooper()).idle()
        val list = fragment.binding.rvToday
        // Only the two events timed today, at 00:00 and 01:00, belong in today's list.
        waitUntil { list.childCount == 2 }
        // Newest first: the unplug, then the plug with its source.
        assertEquals(listOf("Disconnected at 01:00:00", "Connected at 00:00:00"), rows(list).map { it.tvTitle.text.toString() })
        assertEquals("AC", rows(list)[1].tvSourcePower.text.toString())
        val calendar = fragment.binding.exSevenCalendar
        assertTrue((calendar.adapter as RecyclerView.Adapter<*>).itemCount >= 3)

        // Day cells show the day of the month as two digits (the 5th reads "05"). cell returns the
        // clickable parent of the first matching text, or null if no cell with that number is
        // shown.
        val dayCells = descendants(calendar).filter { it.id == R.id.exSevenDateText }.map { it as TextView }
        fun cell(date: LocalDate) = dayCells.firstOrNull { it.text == "%02d".format(date.dayOfMonth) }?.parent as View?
        (cell(today.minusDays(1)) ?: cell(today.plusDays(1))!!).performClick()
        waitUntil { list.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, fragment.binding.tvNoData.visibility)
        // Returning to today must load the same two events again.
        cell(today)!!.performClick()
        waitUntil { list.childCount == 2 }
        // A new event shifts the unchanged plug row down without rebinding it; its tap must still toggle it.
        runBlocking { dao.insert(BatteryEvent(eventType = EventType.UNPLUG, timestamp = millis(today, 2), initialBatteryLevel = 0,
            finalBatteryLevel = 70, session = 3, sourceOfPower = null, fastCharge = null)) }
        waitUntil { list.childCount == 3 }

        // Records the plug row's current bottom-block visibility; the tap must flip it. The wait
        // finds the row again on each poll instead of reusing this binding.
        val plugRow = rows(list).first { it.tvTitle.text.startsWith("Connected") }
        val expanded = plugRow.bottomBlock.visibility
        plugRow.topBlock.performClick()
        waitUntil { rows(list).first { it.tvTitle.text.startsWith("Connected") }.bottomBlock.visibility != expanded }

        // In newest-first order the first Disconnected row is the 02:00 unplug, so that event is
        // the one deleted. The deletion is confirmed through the dialog's negative button.
        rows(list).first { it.tvTitle.text.startsWith("Disconnected") }.root.performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The removed row stays a child of the list while it animates out, so the adapter is asked.
        waitUntil { list.adapter!!.itemCount == 2 }
        // What remains: the old plug, today's plug and the 01:00 unplug.
        assertEquals(listOf(EventType.PLUG, EventType.PLUG, EventType.UNPLUG), runBlocking { dao.getAllEvents().first().map { it.eventType } })
    }

    /** Drags [layout] down with the finger, as a user pulls to refresh. */
    private fun pull(layout: SwipeRefreshLayout) {
        // The large second move carries the drag past the point the layout needs to start a
        // refresh, and ACTION_UP at that point releases it into the refreshing state.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 50f, MotionEvent.ACTION_MOVE to 1000f, MotionEvent.ACTION_UP to 1000f)
            .forEach { (action, y) -> layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0)) }
        assertTrue(layout.isRefreshing)
        // Robolectric draws no frame, so the spinner (the layout's ImageView) never reports the end of its animation, which is
        // what calls the refresh listener; report it as the last frame would.
        val spinner = (0 until layout.childCount).map { layout.getChildAt(it) }.single { it is ImageView }
        // onAnimationEnd is not public, so it is called by reflection; the idle then runs whatever
        // the refresh listener posts.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun historyListShowsTheEntriesAfterARefreshAndTheEmptyStateWithout() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = HistoryFragment()
        activity.loadFragment(fragment)
        shadowOf(Looper.getMainLooper()).idle()
        val binding = fragment.binding!!
        // With no stored history, the empty layout is what shows.
        assertEquals(View.VISIBLE, binding.emptyHistoryLayout.visibility)
        assertEquals("No history yet", binding.emptyHistoryText.text.toString())

        HistoryHelper.addHistory(app, "01.06.2026", 3800)
        HistoryHelper.addHistory(app, "01.07.2026", 3700)
        // While the list is empty, the refresh layout around the empty state is the one that can
        // be pulled; once entries exist, the list's own refreshHistory layout is pulled instead.
        pull(binding.refreshEmptyHistory)
        assertEquals(View.GONE, binding.emptyHistoryLayout.visibility)
        assertEquals(View.VISIBLE, binding.historyRecyclerView.visibility)
        assertEquals(2, binding.historyRecyclerView.adapter!!.itemCount)
        // The spinner on the empty-state layout must be cleared after the reload.
        assertEquals(false, binding.refreshEmptyHistory.isRefreshing)

        HistoryHelper.addHistory(app, "01.08.2026", 3600)
        pull(binding.refreshHistory)
        assertEquals(3, binding.historyRecyclerView.adapter!!.itemCount)
        HistoryHelper.addHistory(app, "01.09.2026", 3500)
        // The toolbar item is checked right after the call, without idling, so the reload it
        // triggers must update the adapter synchronously.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.refresh_history))
        assertEquals(4, binding.historyRecyclerView.adapter!!.itemCount)
    }
}
