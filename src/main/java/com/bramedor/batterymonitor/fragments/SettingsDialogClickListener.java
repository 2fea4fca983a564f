/*
 * Forwards a dialog button click to SettingsFragment along with the Preference captured at
 * construction, so the handler receives that preference together with the dialog and button index;
 * the selector picks one of three handlers.
 */
package com.bramedor.batterymonitor.fragments;

import android.content.DialogInterface;

import androidx.preference.Preference;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
  public final int selector;

  public final SettingsFragment fragment;

  /**
   * Passed unchanged to whichever handler runs, and kept for as long as the dialog holds this
   * listener.
   */
  public final Preference preference;

  public SettingsDialogClickListener(SettingsFragment fragment, Preference
      preference, int selector) {
    this.selector = selector;
    this.fragment = fragment;
    this.preference = preference;
  }

  @Override
  public final void onClick(DialogInterface it, int which) {
    // 0 and 1 have their own handlers; other values go to onOtherSelectorPreferenceDialogClick.
    switch (selector) {
      case 0:
        SettingsFragment.onDesignCapacityDialogClick(fragment, preference, it, which);
        break;
      case 1:
        SettingsFragment.onUnusedPreferenceDialogClick1(fragment, preference, it, which);
        break;
      default:
        SettingsFragment.onOtherSelectorPreferenceDialogClick(fragment, preference, it, which);
        break;
    }
  }
}
