package com.bramedor.batterymonitor.fragments;

import kotlin.jvm.functions.Function0;

public final class CalendarHistoryFunction0 implements Function0 {
  public final int selector;

  public final CalendarHistoryFragment fragment;

  public CalendarHistoryFunction0(CalendarHistoryFragment fragment, int selector) {
    this.selector = selector;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    // 0 runs onViewModelFactoryAction and any other value runs onBatteryRepositoryAction. The
    // handler's result is returned to the caller.
    switch (selector) {
      case 0:
        return CalendarHistoryFragment.onViewModelFactoryAction(fragment);
      default:
        return CalendarHistoryFragment.onBatteryRepositoryAction(fragment);
    }
  }
}
