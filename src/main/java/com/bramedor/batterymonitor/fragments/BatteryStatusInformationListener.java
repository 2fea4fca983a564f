/*
 * Lets one class serve BatteryStatusInformationFragment as activity-result callback, preference
 * change listener and preference click listener. Each method switches on the same selector but
 * reads it through its own table, so one number picks different handlers in each. For example, 8
 * is the export-sounds click but falls to onOtherSelectorChange as a change. All handlers are
 * static and receive the fragment captured at construction.
 */
package com.bramedor.batterymonitor.fragments;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.preference.Preference;

import java.util.Map;

public final class BatteryStatusInformationListener implements ActivityResultCallback,
    Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {
  /**
   * Fixed at construction. 0, 9 and 10 have no case in either preference method, so as preference
   * listeners they reach the default handlers, while 0 still has its own result handling.
   */
  public final int selector;

  public final BatteryStatusInformationFragment fragment;

  public BatteryStatusInformationListener(BatteryStatusInformationFragment fragment,
      int selector) {
    this.selector = selector;
    this.fragment = fragment;
  }

  @Override
  public void onActivityResult(Object result) {
    // Selector 0 expects the result to be a Map and any other value an ActivityResult; pairing an
    // instance with a launcher of the other result type throws ClassCastException at the cast.
    switch (selector) {
      case 0:
        BatteryStatusInformationFragment.handleResultMap(fragment, (Map) result);
        break;
      default:
        BatteryStatusInformationFragment.handleActivityResult(fragment, (ActivityResult) result);
        break;
    }
  }

  @Override
  public boolean onPreferenceChange(Preference pref, Object it) {
    // Handled values are 1 to 7, 11 and 12. All others, including 0, 8 and 9, reach
    // onOtherSelectorChange. Returning false rejects the new value.
    switch (selector) {
      case 1:
        // Each change handler gets the preference and the new value uncast, so checking the
        // value's type is left to the handler.
        return BatteryStatusInformationFragment.onNotifyOverheatOvercoolChange(fragment, pref, it);
      case 2:
        return BatteryStatusInformationFragment.onNotifyBatteryIsFullyChargedChange(fragment, pref, it);
      case 3:
        return BatteryStatusInformationFragment.onNotifyBatteryIsChargedChange(fragment, pref, it);
      case 4:
        return BatteryStatusInformationFragment.onNotifyBatteryIsDischargedChange(fragment, pref, it);
      case 5:
        return BatteryStatusInformationFragment.onOverheatDegreesChange(fragment, pref, it);
      case 6:
        return BatteryStatusInformationFragment.onOvercoolDegreesChange(fragment, pref, it);
      case 7:
        return BatteryStatusInformationFragment.onUnusedChange7(fragment, pref, it);
      case 11:
        return BatteryStatusInformationFragment.onUnusedChange11(fragment, pref, it);
      case 12:
        return BatteryStatusInformationFragment.onUnusedChange12(fragment, pref, it);
      default:
        return BatteryStatusInformationFragment.onOtherSelectorChange(fragment, pref, it);
    }
  }

  @Override
  public boolean onPreferenceClick(Preference it) {
    // Only 8 has its own case. Every other value, including the change selectors, reaches
    // onOtherSelectorClick.
    switch (selector) {
      case 8:
        return BatteryStatusInformationFragment.onExportNotificationSoundsClick(fragment, it);
      default:
        return BatteryStatusInformationFragment.onOtherSelectorClick(fragment, it);
    }
  }
}
