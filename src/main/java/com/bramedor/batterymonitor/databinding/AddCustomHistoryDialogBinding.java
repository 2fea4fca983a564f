/*
 * View binding for a dialog layout holding one text input. inflate builds the layout, and bind
 * finds the input by id and keeps it with the root for the dialog code to read. A missing input
 * makes bind throw with the resource name of its id instead of returning a partial binding.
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

public final class AddCustomHistoryDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText historyCountEdit;

  @NonNull
  public static AddCustomHistoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCustomHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. The root is added afterwards, and only if
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.add_custom_history_dialog, parent, false);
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

  private AddCustomHistoryDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText historyCountEdit) {
    this.rootView = rootView;
    this.historyCountEdit = historyCountEdit;
  }

  @NonNull
  public static AddCustomHistoryDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.historyCountEdit;
      TextInputEditText historyCountEdit = ViewBindings.findChildViewById(rootView, id);
      if (historyCountEdit == null) {
        break missingId;
      }

      // Casting to LinearLayoutCompat requires the layout's root element to be that type.
      return new AddCustomHistoryDialogBinding((LinearLayoutCompat) rootView, historyCountEdit);
    }
    // Reached only by breaking out of the labelled block, which happens when the lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
