package com.bramedor.batterymonitor.fragments;

import androidx.preference.Preference;

public final class OverlayToggleChangeListener implements Preference.OnPreferenceChangeListener {
  public final int selector;

  public final OverlayFragment fragment;

  public OverlayToggleChangeListener(OverlayFragment fragment, int selector) {
    this.selector = selector;
    this.fragment = fragment;
  }

  @Override
  public final boolean onPreferenceChange(Preference pref, Object v) {
    // 0 and 1 have their own handlers, and every other value goes to onOtherToggleSelectorChange.
    // These handlers are separate from the OverlayPreferenceChangeListener ones, even for equal
    // selectors.
    switch (selector) {
      case 0:
        return OverlayFragment.onIsEnabledOverlayChange(fragment, pref, v);
      case 1:
        return OverlayFragment.onUnusedToggleChange1(fragment, pref, v);
      default:
        return OverlayFragment.onOtherToggleSelectorChange(fragment, pref, v);
    }
  }
}
