package com.bramedor.batterymonitor.fragments;

import androidx.preference.Preference;

/**
 * Routes preference changes for OverlayFragment to one of thirty handlers by selector, so one
 * class serves every overlay setting.
 */
public final class OverlayPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
  public final int selector;

  public final OverlayFragment fragment;

  public OverlayPreferenceChangeListener(OverlayFragment fragment, int selector) {
    this.selector = selector;
    this.fragment = fragment;
  }

  @Override
  public final boolean onPreferenceChange(Preference pref, Object v) {
    // Values 0 to 28 go to the handler with the same number. Any value outside that range,
    // including negatives, goes to onPreferenceChange29. The handler's boolean is returned
    // unchanged: false keeps the old value, and the new one is not stored.
    switch (selector) {
      case 0:
        return OverlayFragment.onPreferenceChange0(fragment, pref, v);
      case 1:
        return OverlayFragment.onPreferenceChange1(fragment, pref, v);
      case 2:
        return OverlayFragment.onPreferenceChange2(fragment, pref, v);
      case 3:
        return OverlayFragment.onPreferenceChange3(fragment, pref, v);
      case 4:
        return OverlayFragment.onPreferenceChange4(fragment, pref, v);
      case 5:
        return OverlayFragment.onPreferenceChange5(fragment, pref, v);
      case 6:
        return OverlayFragment.onPreferenceChange6(fragment, pref, v);
      case 7:
        return OverlayFragment.onPreferenceChange7(fragment, pref, v);
      case 8:
        return OverlayFragment.onPreferenceChange8(fragment, pref, v);
      case 9:
        return OverlayFragment.onPreferenceChange9(fragment, pref, v);
      case 10:
        return OverlayFragment.onPreferenceChange10(fragment, pref, v);
      case 11:
        return OverlayFragment.onPreferenceChange11(fragment, pref, v);
      case 12:
        return OverlayFragment.onPreferenceChange12(fragment, pref, v);
      case 13:
        return OverlayFragment.onPreferenceChange13(fragment, pref, v);
      case 14:
        return OverlayFragment.onPreferenceChange14(fragment, pref, v);
      case 15:
        return OverlayFragment.onPreferenceChange15(fragment, pref, v);
      case 16:
        return OverlayFragment.onPreferenceChange16(fragment, pref, v);
      case 17:
        return OverlayFragment.onPreferenceChange17(fragment, pref, v);
      case 18:
        return OverlayFragment.onPreferenceChange18(fragment, pref, v);
      case 19:
        return OverlayFragment.onPreferenceChange19(fragment, pref, v);
      case 20:
        return OverlayFragment.onPreferenceChange20(fragment, pref, v);
      case 21:
        return OverlayFragment.onPreferenceChange21(fragment, pref, v);
      case 22:
        return OverlayFragment.onPreferenceChange22(fragment, pref, v);
      case 23:
        return OverlayFragment.onPreferenceChange23(fragment, pref, v);
      case 24:
        return OverlayFragment.onPreferenceChange24(fragment, pref, v);
      case 25:
        return OverlayFragment.onPreferenceChange25(fragment, pref, v);
      case 26:
        return OverlayFragment.onPreferenceChange26(fragment, pref, v);
      case 27:
        return OverlayFragment.onPreferenceChange27(fragment, pref, v);
      case 28:
        return OverlayFragment.onPreferenceChange28(fragment, pref, v);
      default:
        return OverlayFragment.onPreferenceChange29(fragment, pref, v);
    }
  }
}
