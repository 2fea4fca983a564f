/*
 * Serves BackupSettingsFragment as both an activity-result callback and a preference click
 * listener. Results always go to handleActivityResult whatever the selector. Clicks are routed by
 * the selector to one of four static handlers, and the handler's boolean is returned.
 */
package com.bramedor.batterymonitor.fragments;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.preference.Preference;

public final class BackupSettingsListener implements ActivityResultCallback,
    Preference.OnPreferenceClickListener {
  public final int selector;

  public final BackupSettingsFragment fragment;

  public BackupSettingsListener(BackupSettingsFragment fragment, int selector) {
    this.selector = selector;
    this.fragment = fragment;
  }

  @Override
  public void onActivityResult(Object result) {
    // The selector is ignored here; the cast throws ClassCastException if the launcher delivers
    // anything other than an ActivityResult.
    BackupSettingsFragment.handleActivityResult(fragment, (ActivityResult) result);
  }

  @Override
  public boolean onPreferenceClick(Preference it) {
    // There is no case 0, so 0, 4 and every other value outside 1 to 3 reach
    // onUnregisteredPreferenceClick.
    switch (selector) {
      case 1:
        return BackupSettingsFragment.onExportSettingsClick(fragment, it);
      case 2:
        return BackupSettingsFragment.onImportSettingsClick(fragment, it);
      case 3:
        return BackupSettingsFragment.onBackupHistoryClick(fragment, it);
      default:
        return BackupSettingsFragment.onUnregisteredPreferenceClick(fragment, it);
    }
  }
}
