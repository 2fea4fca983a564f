/*
 * One class serves SettingsFragment as both preference click listener and change listener, with
 * the selector fixed at construction choosing the static handler. The numbers 0 to 25 are split
 * between the two methods: 16 belong to clicks and 10 to changes. No number has a case in both, so
 * each instance is meaningful for only one callback.
 */
package com.bramedor.batterymonitor.fragments;

import androidx.preference.Preference;

public final class SettingsPreferenceListener implements Preference.OnPreferenceClickListener,
    Preference.OnPreferenceChangeListener {
  /**
   * For example, 13 registered as a change listener reaches onTextFontChange, but the same 13
   * registered as a click listener reaches onOtherSelectorClick.
   */
  public final int selector;

  public final SettingsFragment fragment;

  public SettingsPreferenceListener(SettingsFragment fragment, int selector) {
    this.selector = selector;
    this.fragment = fragment;
  }

  @Override
  public boolean onPreferenceChange(Preference pref, Object v) {
    // Explicit change cases are 1, 3, 13, 15 to 19, 23 and 25. Any other selector, including the
    // click ones, reaches onOtherSelectorChange.
    switch (selector) {
      case 1:
        // Each change handler's boolean is returned unchanged, and false makes the preference keep
        // its old value.
        return SettingsFragment.onStopServiceChange(fragment, pref, v);
      case 3:
        // The text style, font and size handlers sit at 3, 13 and 15 rather than in a run, so they
        // cannot be found by counting.
        return SettingsFragment.onTextStyleChange(fragment, pref, v);
      case 13:
        return SettingsFragment.onTextFontChange(fragment, pref, v);
      case 15:
        return SettingsFragment.onTextSizeChange(fragment, pref, v);
      case 16:
        return SettingsFragment.onFullChargeReminderFrequencyChange(fragment, pref, v);
      case 17:
        return SettingsFragment.onBatteryLevelNotifyChargedChange(fragment, pref, v);
      case 18:
        return SettingsFragment.onBatteryLevelNotifyDischargedChange(fragment, pref, v);
      case 19:
        return SettingsFragment.onUnusedChange19(fragment, pref, v);
      case 23:
        return SettingsFragment.onUnusedChange23(fragment, pref, v);
      case 25:
        return SettingsFragment.onUnusedChange25(fragment, pref, v);
      default:
        return SettingsFragment.onOtherSelectorChange(fragment, pref, v);
    }
  }

  @Override
  public boolean onPreferenceClick(Preference it) {
    // Explicit click cases are 0, 2, 4 to 12, 14, 20 to 22 and 24. Any other selector, change ones
    // included, reaches onOtherSelectorClick, so register each instance only for the callback its
    // selector belongs to.
    switch (selector) {
      case 0:
        // Selectors 0, 2 and 4 to 7 reach handlers named after the other settings fragments that
        // have listeners in this package.
        return SettingsFragment.onBackupSettingsClick(fragment, it);
      case 2:
        return SettingsFragment.onDebugOptionsClick(fragment, it);
      case 4:
        return SettingsFragment.onOverlayClick(fragment, it);
      case 5:
        return SettingsFragment.onBatteryStatusInformationClick(fragment, it);
      case 6:
        return SettingsFragment.onAboutClick(fragment, it);
      case 7:
        return SettingsFragment.onLegalAndSupportClick(fragment, it);
      case 8:
        // Selector 8 is the design capacity click. The design capacity dialog handlers use
        // selector 0 in both SettingsDialogClickListener and MultiDialogClickListener.
        return SettingsFragment.onDesignCapacityClick(fragment, it);
      case 9:
        return SettingsFragment.onUnusedClick9(fragment, it);
      case 10:
        return SettingsFragment.onUnusedClick10(fragment, it);
      case 11:
        return SettingsFragment.onUnusedClick11(fragment, it);
      case 12:
        return SettingsFragment.onUnusedClick12(fragment, it);
      case 14:
        return SettingsFragment.onUnusedClick14(fragment, it);
      case 20:
        return SettingsFragment.onUnusedClick20(fragment, it);
      case 21:
        return SettingsFragment.onUnusedClick21(fragment, it);
      case 22:
        return SettingsFragment.onUnusedClick22(fragment, it);
      case 24:
        return SettingsFragment.onUnusedClick24(fragment, it);
      default:
        return SettingsFragment.onOtherSelectorClick(fragment, it);
    }
  }
}
