/*
 * View binding for a dialog layout with a single changeDesignCapacityEdit text input. It is
 * created either by inflating the layout resource or by binding a root that is already inflated.
 * bind resolves the input by id and returns the binding only when the input exists; otherwise it
 * throws a NullPointerException with the id's resource name. The root and the input are then
 * exposed as final fields.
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

public final class ChangeDesignCapacityDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText changeDesignCapacityEdit;

  @NonNull
  public static ChangeDesignCapacityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeDesignCapacityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching afterwards means the view is added once, and only on
    // request, while the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.change_design_capacity_dialog, parent, false);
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

  private ChangeDesignCapacityDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText changeDesignCapacityEdit) {
    this.rootView = rootView;
    this.changeDesignCapacityEdit = changeDesignCapacityEdit;
  }

  @NonNull
  public static ChangeDesignCapacityDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.changeDesignCapacityEdit;
      // The lookup starts below the root. An id placed on the root view itself would not be found
      // and would trigger the error.
      TextInputEditText changeDesignCapacityEdit = ViewBindings.findChildViewById(rootView, id);
      if (changeDesignCapacityEdit == null) {
        break missingId;
      }

      return new ChangeDesignCapacityDialogBinding((LinearLayoutCompat) rootView,
          changeDesignCapacityEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
