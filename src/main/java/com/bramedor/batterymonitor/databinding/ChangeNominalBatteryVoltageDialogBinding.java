/*
 * View binding for a dialog layout whose only bound view is the changeNominalBatteryVoltageEdit
 * text input. inflate creates the layout and passes its root to bind, which finds the input by id
 * and stores it with the root in final fields. The constructor is private, so these two methods
 * are the only way to get an instance. A missing input ends in a NullPointerException naming the
 * id's resource.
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

public final class ChangeNominalBatteryVoltageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText changeNominalBatteryVoltageEdit;

  @NonNull
  public static ChangeNominalBatteryVoltageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and gets
    // no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeNominalBatteryVoltageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_nominal_battery_voltage_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  private ChangeNominalBatteryVoltageDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText changeNominalBatteryVoltageEdit) {
    this.rootView = rootView;
    this.changeNominalBatteryVoltageEdit = changeNominalBatteryVoltageEdit;
  }

  @NonNull
  public static ChangeNominalBatteryVoltageDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.changeNominalBatteryVoltageEdit;
      TextInputEditText changeNominalBatteryVoltageEdit = ViewBindings.findChildViewById(rootView, id);
      if (changeNominalBatteryVoltageEdit == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded. The root is cast to LinearLayoutCompat, which the
      // layout's top element must be.
      return new ChangeNominalBatteryVoltageDialogBinding((LinearLayoutCompat) rootView,
          changeNominalBatteryVoltageEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
