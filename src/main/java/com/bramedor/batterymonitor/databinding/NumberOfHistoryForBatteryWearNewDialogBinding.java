/*
 * Binds a dialog layout whose LinearLayoutCompat root holds one TextInputEditText. inflate builds
 * the number_of_history_for_battery_wear_new_dialog layout and passes it to bind. bind requires
 * the edit field under the root and returns a binding that holds both views.
 */
package com.bramedor.batterymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.bramedor.batterymonitor.R;

public final class NumberOfHistoryForBatteryWearNewDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText numberOfHistoryForBatteryWearNewEdit;

  private NumberOfHistoryForBatteryWearNewDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText numberOfHistoryForBatteryWearNewEdit) {
    this.rootView = rootView;
    this.numberOfHistoryForBatteryWearNewEdit = numberOfHistoryForBatteryWearNewEdit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberOfHistoryForBatteryWearNewDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberOfHistoryForBatteryWearNewDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so root is the dialog's own LinearLayoutCompat; it is
    // added to parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.number_of_history_for_battery_wear_new_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberOfHistoryForBatteryWearNewDialogBinding bind(@NonNull View rootView) {
    // A single required lookup: if the edit field is absent, the NullPointerException names its
    // full resource id. If the root is not a LinearLayoutCompat, the cast on return throws
    // ClassCastException instead.
    int id = R.id.number_of_history_for_battery_wear_new_edit;
    TextInputEditText numberOfHistoryForBatteryWearNewEdit = ViewBindings.findChildViewById(rootView, id);
    if (numberOfHistoryForBatteryWearNewEdit == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new NumberOfHistoryForBatteryWearNewDialogBinding((LinearLayoutCompat) rootView,
        numberOfHistoryForBatteryWearNewEdit);
  }
}
