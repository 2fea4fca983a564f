/*
 * Forwards an overlay permission dialog's button click to one of two static OverlayFragment
 * handlers, chosen by the selector and given the fragment captured at construction plus the
 * dialog.
 */
package com.bramedor.batterymonitor.fragments;

import android.content.DialogInterface;

public final class OverlayDialogClickListener implements DialogInterface.OnClickListener {
  public final int selector;

  /**
   * Passed to both handlers on every click, and kept for as long as the dialog holds this
   * listener.
   */
  public final OverlayFragment fragment;

  public OverlayDialogClickListener(OverlayFragment fragment, int selector) {
    this.selector = selector;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface it, int which) {
    // Selector 0 chooses onOpenOverlayPermissionSettingsDialogClick and any other value chooses
    // onCancelOverlayPermissionDialogClick. which is passed through unchanged.
    switch (selector) {
      case 0:
        OverlayFragment.onOpenOverlayPermissionSettingsDialogClick(fragment, it, which);
        break;
      default:
        OverlayFragment.onCancelOverlayPermissionDialogClick(fragment, it, which);
        break;
    }
  }
}
