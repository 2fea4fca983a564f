package com.bramedor.batterymonitor.fragments;

import androidx.preference.Preference;

/**
 * Routes a preference click to one of eighteen DebugFragment handlers chosen by selector, so one
 * class serves every debug preference.
 */
public final class DebugPreferenceClickListener implements Preference.OnPreferenceClickListener {
  public final int selector;

  public final DebugFragment fragment;

  public DebugPreferenceClickListener(DebugFragment fragment, int selector) {
    this.selector = selector;
    this.fragment = fragment;
  }

  @Override
  public final boolean onPreferenceClick(Preference it) {
    // Values 0 to 16 map to the handler with the same number; any other value, including
    // negatives, reaches handler 17. The handler's result is returned as is, and true marks the
    // click as handled.
    switch (selector) {
      case 0:
        return DebugFragment.onPreferenceClick0(fragment, it);
      case 1:
        return DebugFragment.onPreferenceClick1(fragment, it);
      case 2:
        return DebugFragment.onPreferenceClick2(fragment, it);
      case 3:
        return DebugFragment.onPreferenceClick3(fragment, it);
      case 4:
        return DebugFragment.onPreferenceClick4(fragment, it);
      case 5:
        return DebugFragment.onPreferenceClick5(fragment, it);
      case 6:
        return DebugFragment.onPreferenceClick6(fragment, it);
      case 7:
        return DebugFragment.onPreferenceClick7(fragment, it);
      case 8:
        return DebugFragment.onPreferenceClick8(fragment, it);
      case 9:
        return DebugFragment.onPreferenceClick9(fragment, it);
      case 10:
        return DebugFragment.onPreferenceClick10(fragment, it);
      case 11:
        return DebugFragment.onPreferenceClick11(fragment, it);
      case 12:
        return DebugFragment.onPreferenceClick12(fragment, it);
      case 13:
        return DebugFragment.onPreferenceClick13(fragment, it);
      case 14:
        return DebugFragment.onPreferenceClick14(fragment, it);
      case 15:
        return DebugFragment.onPreferenceClick15(fragment, it);
      case 16:
        return DebugFragment.onPreferenceClick16(fragment, it);
      default:
        return DebugFragment.onPreferenceClick17(fragment, it);
    }
  }
}
