package com.bramedor.batterymonitor.fragments;

import androidx.preference.Preference;

/**
 * Change and click selectors share one numbering. Each value has a handler in only one of the two
 * switches, except 26, which both defaults reach.
 */
public final class SettingsPreferenceListener implements Preference.OnPreferenceClickListener,
    Preference.OnPreferenceChangeListener {
  public final int selector;

  public final SettingsFragment fragment;

  public SettingsPreferenceListener(SettingsFragment fragment, int selector) {
    this.selector = selector;
    this.fragment = fragment;
  }

  @Override
  public boolean onPreferenceChange(Preference pref, Object v) {
    // Explicit change cases are 1, 3, 13, 15 to 19, 23 and 25. Any other selector, including the
    // click ones, reaches onPreferenceChange26.
    switch (selector) {
      case 1:
        return SettingsFragment.onPreferenceChange1(fragment, pref, v);
      case 3:
        return SettingsFragment.onPreferenceChange3(fragment, pref, v);
      case 13:
        return SettingsFragment.onPreferenceChange13(fragment, pref, v);
      case 15:
        return SettingsFragment.onPreferenceChange15(fragment, pref, v);
      case 16:
        return SettingsFragment.onPreferenceChange16(fragment, pref, v);
      case 17:
        return SettingsFragment.onPreferenceChange17(fragment, pref, v);
      case 18:
        return SettingsFragment.onPreferenceChange18(fragment, pref, v);
      case 19:
        return SettingsFragment.onPreferenceChange19(fragment, pref, v);
      case 23:
        return SettingsFragment.onPreferenceChange23(fragment, pref, v);
      case 25:
        return SettingsFragment.onPreferenceChange25(fragment, pref, v);
      default:
        return SettingsFragment.onPreferenceChange26(fragment, pref, v);
    }
  }

  @Override
  public boolean onPreferenceClick(Preference it) {
    // Explicit click cases are 0, 2, 4 to 12, 14, 20 to 22 and 24. Any other selector, change ones
    // included, reaches onPreferenceClick26, so register each instance only for the callback its
    // selector belongs to.
    switch (selector) {
      case 0:
        return SettingsFragment.onPreferenceClick0(fragment, it);
      case 2:
        return SettingsFragment.onPreferenceClick2(fragment, it);
      case 4:
        return SettingsFragment.onPreferenceClick4(fragment, it);
      case 5:
        return SettingsFragment.onPreferenceClick5(fragment, it);
      case 6:
        return SettingsFragment.onPreferenceClick6(fragment, it);
      case 7:
        return SettingsFragment.onPreferenceClick7(fragment, it);
      case 8:
        return SettingsFragment.onPreferenceClick8(fragment, it);
      case 9:
        return SettingsFragment.onPreferenceClick9(fragment, it);
      case 10:
        return SettingsFragment.onPreferenceClick10(fragment, it);
      case 11:
        return SettingsFragment.onPreferenceClick11(fragment, it);
      case 12:
        return SettingsFragment.onPreferenceClick12(fragment, it);
      case 14:
        return SettingsFragment.onPreferenceClick14(fragment, it);
      case 20:
        return SettingsFragment.onPreferenceClick20(fragment, it);
      case 21:
        return SettingsFragment.onPreferenceClick21(fragment, it);
      case 22:
        return SettingsFragment.onPreferenceClick22(fragment, it);
      case 24:
        return SettingsFragment.onPreferenceClick24(fragment, it);
      default:
        return SettingsFragment.onPreferenceClick26(fragment, it);
    }
  }
}
