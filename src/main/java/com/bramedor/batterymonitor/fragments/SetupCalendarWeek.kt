/*
 * Sets up the fragment's calendar to run from the start of the stored history up to today, then
 * scrolls it to today.
 */
package com.bramedor.batterymonitor.fragments

import com.kizitonwose.calendar.core.atStartOfMonth
import com.kizitonwose.calendar.core.firstDayOfWeekFromLocale
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters

internal suspend fun setupCalendarWeek(context: CalendarHistoryFragment) {
    val firstDbTimestamp = context.batteryRepository.getFirstTimestamp()
    val startMonth = YearMonth.now()
    // With a stored timestamp, its local date moves back to that week's Monday, so Thursday the
    // 14th becomes Monday the 11th. With no timestamp, the range starts on the first day of the
    // current month.
    val startDate =
        if (firstDbTimestamp != null) Instant.ofEpochMilli(firstDbTimestamp)
            .atZone(ZoneId.systemDefault())
            .toLocalDate().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        else startMonth.minusMonths(0).atStartOfMonth()

    context.binding.exSevenCalendar.setup(startDate, context.today, firstDayOfWeekFromLocale())
    context.binding.exSevenCalendar.scrollToDate(context.today)
}
