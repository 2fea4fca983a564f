/*
 * One dialog button listener shared by many screens. It holds only a selector and no fragment, so
 * every target is a static method or DefaultImpls helper given the dialog and the pressed button
 * index. Selectors 0 to 22 have explicit cases, and anything else reaches the MenuInterface
 * delete-history cancel handler.
 */
package com.bramedor.batterymonitor.fragments;

import android.content.DialogInterface;

import com.bramedor.batterymonitor.adapters.HistoryAdapter;
import com.bramedor.batterymonitor.helpers.HistoryHelper;
import com.bramedor.batterymonitor.interfaces.DebugOptionsInterface;
import com.bramedor.batterymonitor.interfaces.ManufacturerInterface;
import com.bramedor.batterymonitor.interfaces.PremiumInterface;
import com.bramedor.batterymonitor.interfaces.SettingsInterface;
import com.bramedor.batterymonitor.interfaces.views.MenuInterface;

public final class MultiDialogClickListener implements DialogInterface.OnClickListener {
  public final int selector;

  /**
   * Only the selector is stored, so one instance can serve any dialog that needs the same
   * selector.
   */
  public MultiDialogClickListener(int selector) {
    this.selector = selector;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (selector) {
      case 0:
        SettingsFragment.onDesignCapacityDialogCancelClick(dialog, which);
        break;
      case 1:
        SettingsFragment.onUnusedDialogClick1(dialog, which);
        break;
      case 2:
        SettingsFragment.onUnusedDialogClick2(dialog, which);
        break;
      case 3:
        // Selectors 3 to 5 dismiss the dialog directly instead of delegating, and the three cases
        // act the same.
        dialog.dismiss();
        break;
      case 4:
        dialog.dismiss();
        break;
      case 5:
        dialog.dismiss();
        break;
      case 6:
        // Selectors 6 to 14 match DebugPreferenceClickListener selectors 0 to 8 in the same order,
        // offset by 6; for example, the ChangeScreenTime handlers are click 3 and dialog 9.
        DebugOptionsInterface.DefaultImpls.onAddPrefKeyDialogCancelClick(dialog, which);
        break;
      case 7:
        DebugOptionsInterface.DefaultImpls.onChangePrefKeyDialogCancelClick(dialog, which);
        break;
      case 8:
        DebugOptionsInterface.DefaultImpls.onResetPrefKeyDialogCancelClick(dialog, which);
        break;
      case 9:
        DebugOptionsInterface.DefaultImpls.onChangeScreenTimeDialogCancelClick(dialog, which);
        break;
      case 10:
        DebugOptionsInterface.DefaultImpls.onAddCustomHistoryDialogCancelClick(dialog, which);
        break;
      case 11:
        DebugOptionsInterface.DefaultImpls.onAddNumberOfCyclesDialogCancelClick(dialog, which);
        break;
      case 12:
        DebugOptionsInterface.DefaultImpls.onChangeDesignCapacityDialogCancelClick(dialog, which);
        break;
      case 13:
        DebugOptionsInterface.DefaultImpls.onChangeNominalBatteryVoltageDialogCancelClick(dialog, which);
        break;
      case 14:
        DebugOptionsInterface.DefaultImpls.onNumberOfHistoryForBatteryWearDialogCancelClick(dialog, which);
        break;
      case 15:
        ManufacturerInterface.DefaultImpls.onManufacturerSettingsFailedDialogCancelClick(dialog, which);
        break;
      case 16:
        // Selectors 16 to 18 go to PremiumInterface default helpers, and 19 to 20 go to
        // SettingsInterface ones.
        PremiumInterface.DefaultImpls.onDialogClick16(dialog, which);
        break;
      case 17:
        PremiumInterface.DefaultImpls.onDialogClick17(dialog, which);
        break;
      case 18:
        PremiumInterface.DefaultImpls.onDialogClick18(dialog, which);
        break;
      case 19:
        SettingsInterface.DefaultImpls.onUnusedDialogClick19(dialog, which);
        break;
      case 20:
        SettingsInterface.DefaultImpls.onUnusedDialogClick20(dialog, which);
        break;
      case 21:
        // Selectors 21 and 22 leave the interface helpers and call static methods on
        // HistoryAdapter and HistoryHelper.
        HistoryAdapter.dismissDialog(dialog, which);
        break;
      case 22:
        HistoryHelper.onDeleteHistoryDialogClick(dialog, which);
        break;
      default:
        // Any value without a case, such as 23 or a negative, lands here, so a wrong selector
        // shows up as a delete-history cancel rather than as an error.
        MenuInterface.DefaultImpls.onDeleteHistoryDialogCancelClick(dialog, which);
        break;
    }
  }
}
