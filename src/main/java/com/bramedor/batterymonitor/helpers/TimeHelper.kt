/*
 * Formats calendar labels in the default locale: a title for a week page, built from its first and
 * last day, and a short day-of-week name.
 */
package com.bramedor.batterymonitor.helpers

import com.kizitonwose.calendar.core.Week
import java.time.DayOfWeek
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

object TimeHelper {

    /** "June 2024" for a week in one month, "Jun – Jul 2024" for a week across two. */
    fun getWeekPageTitle(week: Week): String {
        val first = week.days.first().date
        val last = week.days.last().date
        // Only the months are compared; a week across New Year also differs in month and takes the
        // year of its last day.
        return if (first.month == last.month) DateTimeFormatter.ofPattern("MMMM yyyy").format(first)
        else "${DateTimeFormatter.ofPattern("MMM").format(first)} – ${DateTimeFormatter.ofPattern("MMM yyyy").format(last)}"
    }

    /**
     * For example, "Mon" in an English locale.
     */
    fun DayOfWeek.displayText(): String = getDisplayName(TextStyle.SHORT, Locale.getDefault())
}
