/*
 * Routes clicks on DebugFragment preferences to static handlers, one per selector, passing the
 * fragment captured at construction and the clicked preference. Because the selector cannot change
 * after construction, each preference gets its own instance.
 */
package com.bramedor.batterymonitor.fragments;

import androidx.preference.Preference;

public final class DebugPreferenceClickListener implements Preference.OnPreferenceClickListener {
  public final int selector;

  public final DebugFragment fragment;

  /**
   * No range check is done; an out-of-range selector is only noticed at click time, when it
   * silently reaches the default handler.
   */
  public DebugPreferenceClickListener(DebugFragment fragment, int selector) {
    this.selector = selector;
    this.fragment = fragment;
  }

  @Override
  public final boolean onPreferenceClick(Preference it) {
    // Values 0 to 16 map to their own handler; any other value, including
    // negatives, reaches onOtherSelectorClick. The handler's result is returned as is, and true
    // marks the click as handled.
    switch (selector) {
      case 0:
        // The handlers for 0 to 8 follow the same order as the DebugOptionsInterface cancel
        // handlers at selectors 6 to 14 in MultiDialogClickListener, so the dialog selector is the
        // click selector plus 6; ChangeScreenTime, for example, is click 3 and dialog 9.
        return DebugFragment.onAddPrefKeyClick(fragment, it);
      case 1:
        return DebugFragment.onChangePrefKeyClick(fragment, it);
      case 2:
        return DebugFragment.onResetPrefKeyClick(fragment, it);
      case 3:
        return DebugFragment.onChangeScreenTimeClick(fragment, it);
      case 4:
        return DebugFragment.onAddCustomHistoryClick(fragment, it);
      case 5:
        return DebugFragment.onAddNumberOfCyclesClick(fragment, it);
      case 6:
        return DebugFragment.onChangeDesignCapacityClick(fragment, it);
      case 7:
        return DebugFragment.onChangeNominalBatteryVoltageClick(fragment, it);
      case 8:
        return DebugFragment.onNumberOfHistoryForBatteryWearClick(fragment, it);
      case 9:
        // Selectors 9 to 16 each still reach a distinct handler, so they are not interchangeable
        // with out-of-range values.
        return DebugFragment.onUnusedClick9(fragment, it);
      case 10:
        return DebugFragment.onUnusedClick10(fragment, it);
      case 11:
        return DebugFragment.onUnusedClick11(fragment, it);
      case 12:
        return DebugFragment.onUnusedClick12(fragment, it);
      case 13:
        return DebugFragment.onUnusedClick13(fragment, it);
      case 14:
        return DebugFragment.onUnusedClick14(fragment, it);
      case 15:
        return DebugFragment.onUnusedClick15(fragment, it);
      case 16:
        return DebugFragment.onUnusedClick16(fragment, it);
      default:
        return DebugFragment.onOtherSelectorClick(fragment, it);
    }
  }
}
