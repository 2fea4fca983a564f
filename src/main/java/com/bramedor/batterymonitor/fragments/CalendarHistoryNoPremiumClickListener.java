/*
 * Forwards a view click to CalendarHistoryNoPremiumFragment: selector 0 calls onShowAdClick and
 * any other value calls onPurchaseClick, each with the fragment captured at construction and the
 * clicked view.
 */
package com.bramedor.batterymonitor.fragments;

import android.view.View;

public final class CalendarHistoryNoPremiumClickListener implements View.OnClickListener {
  public final int selector;

  public final CalendarHistoryNoPremiumFragment fragment;

  public CalendarHistoryNoPremiumClickListener(CalendarHistoryNoPremiumFragment
      fragment, int selector) {
    this.selector = selector;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View it) {
    switch (selector) {
      case 0:
        CalendarHistoryNoPremiumFragment.onShowAdClick(fragment, it);
        break;
      default:
        CalendarHistoryNoPremiumFragment.onPurchaseClick(fragment, it);
        break;
    }
  }
}
