/*
 * Routes a preference click to one of four static AboutFragment handlers, picked by the selector
 * fixed at construction, and returns that handler's boolean as the click result.
 */
package com.bramedor.batterymonitor.fragments;

import androidx.preference.Preference;

public final class AboutPreferenceClickListener implements Preference.OnPreferenceClickListener {
  /**
   * Final and set once, so an instance always reaches the same handler; each preference needs its
   * own instance.
   */
  public final int selector;

  public final AboutFragment fragment;

  public AboutPreferenceClickListener(AboutFragment fragment, int selector) {
    this.selector = selector;
    this.fragment = fragment;
  }

  @Override
  public final boolean onPreferenceClick(Preference it) {
    // Selectors 0 to 2 pick their matching handler. Anything else, including negatives, goes to
    // onVersionClick.
    switch (selector) {
      case 0:
        return AboutFragment.onRateAppClick(fragment, it);
      case 1:
        return AboutFragment.onShareAppClick(fragment, it);
      case 2:
        return AboutFragment.onCheckUpdateClick(fragment, it);
      default:
        return AboutFragment.onVersionClick(fragment, it);
    }
  }
}
