/*
 * Routes preference changes on OverlayFragment to static per-preference handlers. The selector
 * fixed at construction picks the handler. That handler gets the fragment, the changed preference
 * and the new value, and its boolean goes back to the Preference framework to accept or reject the
 * change.
 */
package com.bramedor.batterymonitor.fragments;

import androidx.preference.Preference;

public final class OverlayPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
  /**
   * Selectors 0 to 26 follow the alphabetical order of their handler names, from
   * AverageChargeDischargeCurrent to Voltage, so inserting a preference in the middle shifts every
   * later number at all registration sites.
   */
  public final int selector;

  public final OverlayFragment fragment;

  /**
   * Any int is accepted; a bad selector is only seen when a change reaches onOtherSelectorChange.
   */
  public OverlayPreferenceChangeListener(OverlayFragment fragment, int selector) {
    this.selector = selector;
    this.fragment = fragment;
  }

  @Override
  public final boolean onPreferenceChange(Preference pref, Object v) {
    // Values 0 to 28 go to their own handler. Any value outside that range,
    // including negatives, goes to onOtherSelectorChange. The handler's boolean is returned
    // unchanged: false keeps the old value, and the new one is not stored.
    switch (selector) {
      case 0:
        // The charge/discharge current family spans 6 for the live value, 0 for average, 12 for
        // maximum and 14 for minimum; temperature mirrors it with 25, 1, 13 and 15.
        return OverlayFragment.onAverageChargeDischargeCurrentOverlayChange(fragment, pref, v);
      case 1:
        return OverlayFragment.onAverageTemperatureOverlayChange(fragment, pref, v);
      case 2:
        return OverlayFragment.onBatteryHealthOverlayChange(fragment, pref, v);
      case 3:
        return OverlayFragment.onBatteryLevelOverlayChange(fragment, pref, v);
      case 4:
        return OverlayFragment.onBatteryWearOverlayChange(fragment, pref, v);
      case 5:
        return OverlayFragment.onCapacityAddedOverlayChange(fragment, pref, v);
      case 6:
        return OverlayFragment.onChargeDischargeCurrentOverlayChange(fragment, pref, v);
      case 7:
        return OverlayFragment.onChargingCurrentLimitOverlayChange(fragment, pref, v);
      case 8:
        return OverlayFragment.onChargingTimeOverlayChange(fragment, pref, v);
      case 9:
        return OverlayFragment.onChargingTimeRemainingOverlayChange(fragment, pref, v);
      case 10:
        return OverlayFragment.onCurrentCapacityOverlayChange(fragment, pref, v);
      case 11:
        return OverlayFragment.onFastChargeOverlayChange(fragment, pref, v);
      case 12:
        return OverlayFragment.onMaximumChargeDischargeCurrentOverlayChange(fragment, pref, v);
      case 13:
        return OverlayFragment.onMaximumTemperatureOverlayChange(fragment, pref, v);
      case 14:
        return OverlayFragment.onMinimumChargeDischargeCurrentOverlayChange(fragment, pref, v);
      case 15:
        return OverlayFragment.onMinimumTemperatureOverlayChange(fragment, pref, v);
      case 16:
        // Counters sit at 16 to 19, with NumberOfCyclesAndroid at 17 ahead of NumberOfCycles at
        // 18.
        return OverlayFragment.onNumberOfChargesOverlayChange(fragment, pref, v);
      case 17:
        return OverlayFragment.onNumberOfCyclesAndroidOverlayChange(fragment, pref, v);
      case 18:
        return OverlayFragment.onNumberOfCyclesOverlayChange(fragment, pref, v);
      case 19:
        return OverlayFragment.onNumberOfFullChargesOverlayChange(fragment, pref, v);
      case 20:
        return OverlayFragment.onRemainingBatteryTimeOverlayChange(fragment, pref, v);
      case 21:
        return OverlayFragment.onResidualCapacityOverlayChange(fragment, pref, v);
      case 22:
        return OverlayFragment.onScreenTimeOverlayChange(fragment, pref, v);
      case 23:
        return OverlayFragment.onSourceOfPowerOverlayChange(fragment, pref, v);
      case 24:
        return OverlayFragment.onStatusOverlayChange(fragment, pref, v);
      case 25:
        return OverlayFragment.onTemperatureOverlayChange(fragment, pref, v);
      case 26:
        return OverlayFragment.onVoltageOverlayChange(fragment, pref, v);
      case 27:
        // 27 and 28 keep their own handlers, so they behave differently from out-of-range values
        // that reach the default.
        return OverlayFragment.onUnusedChange27(fragment, pref, v);
      case 28:
        return OverlayFragment.onUnusedChange28(fragment, pref, v);
      default:
        return OverlayFragment.onOtherSelectorChange(fragment, pref, v);
    }
  }
}
