package com.bramedor.batterymonitor.fragments;

import androidx.preference.Preference;

public final class LegalAndSupportClickListener implements Preference.OnPreferenceClickListener {
  public final int selector;

  public final LegalAndSupportFragment fragment;

  public LegalAndSupportClickListener(LegalAndSupportFragment fragment, int
      selector) {
    this.selector = selector;
    this.fragment = fragment;
  }

  @Override
  public final boolean onPreferenceClick(Preference it) {
    // Selectors 0 to 3 choose the handler of the same number. Any other value, negatives included,
    // falls through to onPreferenceClick4.
    switch (selector) {
      case 0:
        return LegalAndSupportFragment.onPreferenceClick0(fragment, it);
      case 1:
        return LegalAndSupportFragment.onPreferenceClick1(fragment, it);
      case 2:
        return LegalAndSupportFragment.onPreferenceClick2(fragment, it);
      case 3:
        return LegalAndSupportFragment.onPreferenceClick3(fragment, it);
      default:
        return LegalAndSupportFragment.onPreferenceClick4(fragment, it);
    }
  }
}
