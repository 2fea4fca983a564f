/*
 * View binding for a dialog layout with one text input, changeScreenTimeEdit. inflate creates the
 * views, and bind finds the input by id and returns a binding that holds it and the root. If the
 * input cannot be found, bind throws a NullPointerException naming the id's resource instead of
 * returning.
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

public final class ChangeScreenTimeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText changeScreenTimeEdit;

  @NonNull
  public static ChangeScreenTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent. The caller attaches the returned root wherever it
    // is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeScreenTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_screen_time_dialog, parent, false);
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

  private ChangeScreenTimeDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText changeScreenTimeEdit) {
    this.rootView = rootView;
    this.changeScreenTimeEdit = changeScreenTimeEdit;
  }

  @NonNull
  public static ChangeScreenTimeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.changeScreenTimeEdit;
      TextInputEditText changeScreenTimeEdit = ViewBindings.findChildViewById(rootView, id);
      if (changeScreenTimeEdit == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root. Any other root type throws
      // ClassCastException.
      return new ChangeScreenTimeDialogBinding((LinearLayoutCompat) rootView, changeScreenTimeEdit);
    }
    // id still holds the last id searched for, which here can only be changeScreenTimeEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
