/*
 * View binding for a one-field dialog layout. inflate creates the views from the layout resource,
 * and bind locates the addNumberOfCyclesEdit text input by id. It stores the input next to the
 * root, so later code reads it without searching. When the input is absent, bind throws a
 * NullPointerException naming its id instead of returning.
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

public final class AddNumberOfCyclesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText addNumberOfCyclesEdit;

  @NonNull
  public static AddNumberOfCyclesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates the layout detached and leaves it to the caller to place the
    // root, for example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNumberOfCyclesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_number_of_cycles_dialog, parent, false);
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

  private AddNumberOfCyclesDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText addNumberOfCyclesEdit) {
    this.rootView = rootView;
    this.addNumberOfCyclesEdit = addNumberOfCyclesEdit;
  }

  @NonNull
  public static AddNumberOfCyclesDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only the views below the root, not the root itself, and returns
      // null when no view carries the id.
      id = R.id.addNumberOfCyclesEdit;
      TextInputEditText addNumberOfCyclesEdit = ViewBindings.findChildViewById(rootView, id);
      if (addNumberOfCyclesEdit == null) {
        break missingId;
      }

      return new AddNumberOfCyclesDialogBinding((LinearLayoutCompat) rootView,
          addNumberOfCyclesEdit);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
