package com.bramedor.batterymonitor.fragments;

import android.content.DialogInterface;

public final class OverlayDialogClickListener implements DialogInterface.OnClickListener {
  public final int selector;

  public final OverlayFragment fragment;

  public OverlayDialogClickListener(OverlayFragment fragment, int selector) {
    this.selector = selector;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface it, int which) {
    // Selector 0 chooses onDialogClick0 and any other value chooses onDialogClick1. which is
    // passed through unchanged.
    switch (selector) {
      case 0:
        OverlayFragment.onDialogClick0(fragment, it, which);
        break;
      default:
        OverlayFragment.onDialogClick1(fragment, it, which);
        break;
    }
  }
}
