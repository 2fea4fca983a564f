/*
 * Routes clicks on LegalAndSupportFragment preferences to one of five static handlers by the
 * selector fixed at construction, and returns the handler's boolean as the click result.
 */
package com.bramedor.batterymonitor.fragments;

import androidx.preference.Preference;

public final class LegalAndSupportClickListener implements Preference.OnPreferenceClickListener {
  /**
   * Set once. The constructor accepts any int, so a mistyped value reaches
   * onUnregisteredPreferenceClick instead of failing.
   */
  public final int selector;

  public final LegalAndSupportFragment fragment;

  public LegalAndSupportClickListener(LegalAndSupportFragment fragment, int
      selector) {
    this.selector = selector;
    this.fragment = fragment;
  }

  @Override
  public final boolean onPreferenceClick(Preference it) {
    // Selectors 0 to 3 choose their matching handler. Any other value, negatives included,
    // falls through to onUnregisteredPreferenceClick.
    switch (selector) {
      case 0:
        return LegalAndSupportFragment.onContactSupportClick(fragment, it);
      case 1:
        return LegalAndSupportFragment.onStorePageClick(fragment, it);
      case 2:
        return LegalAndSupportFragment.onAppDetailsClick(fragment, it);
      case 3:
        return LegalAndSupportFragment.onNotificationSettingsClick(fragment, it);
      default:
        return LegalAndSupportFragment.onUnregisteredPreferenceClick(fragment, it);
    }
  }
}
