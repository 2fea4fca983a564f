/*
 * Adapts static CalendarHistoryFragment handlers to Kotlin's one-argument Function1: invoke casts
 * its argument to the type the chosen handler needs and returns that handler's result.
 */
package com.bramedor.batterymonitor.fragments;

import com.kizitonwose.calendar.core.Week;
import com.bramedor.batterymonitor.databases.BatteryEvent;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CalendarHistoryFunction implements Function1 {
  public final int selector;

  public final CalendarHistoryFragment fragment;

  public CalendarHistoryFunction(CalendarHistoryFragment fragment, int selector) {
    this.selector = selector;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object p) {
    // 0 expects a BatteryEvent, 1 and 2 a List, and any other value a Week; a mismatched argument
    // throws ClassCastException.
    switch (selector) {
      case 0:
        return CalendarHistoryFragment.onBatteryEvent(fragment, (BatteryEvent) p);
      case 1:
        return CalendarHistoryFragment.onHistoryListResult(fragment, (List) p);
      case 2:
        return CalendarHistoryFragment.onUpdatedHistoryListResult(fragment, (List) p);
      default:
        return CalendarHistoryFragment.onWeek(fragment, (Week) p);
    }
  }
}
