package com.bramedor.batterymonitor.fragments;

import androidx.preference.Preference;

public final class AboutPreferenceClickListener implements Preference.OnPreferenceClickListener {
  public final int selector;

  public final AboutFragment fragment;

  public AboutPreferenceClickListener(AboutFragment fragment, int selector) {
    this.selector = selector;
    this.fragment = fragment;
  }

  @Override
  public final boolean onPreferenceClick(Preference it) {
    // Selectors 0 to 2 pick their matching handler. Anything else, including negatives, goes to
    // onPreferenceClick3.
    switch (selector) {
      case 0:
        return AboutFragment.onPreferenceClick0(fragment, it);
      case 1:
        return AboutFragment.onPreferenceClick1(fragment, it);
      case 2:
        return AboutFragment.onPreferenceClick2(fragment, it);
      default:
        return AboutFragment.onPreferenceClick3(fragment, it);
    }
  }
}
