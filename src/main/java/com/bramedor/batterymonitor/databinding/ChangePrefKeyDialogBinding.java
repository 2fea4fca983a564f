/*
 * View binding for a dialog layout with two text inputs, changePrefKeyEdit and
 * changePrefValueEdit. bind looks them up by id in that order and builds the binding only when
 * both exist. Otherwise it resolves the first missing id to its resource name and throws it in a
 * NullPointerException. inflate builds the layout, defers to bind, and can attach the root to a
 * parent.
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

public final class ChangePrefKeyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText changePrefKeyEdit;

  @NonNull
  public final TextInputEditText changePrefValueEdit;

  @NonNull
  public static ChangePrefKeyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePrefKeyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params without adding the
    // view. Attaching happens next, and only if asked.
    View root = inflater.inflate(R.layout.change_pref_key_dialog, parent, false);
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

  private ChangePrefKeyDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText changePrefKeyEdit,
      @NonNull TextInputEditText changePrefValueEdit) {
    this.rootView = rootView;
    this.changePrefKeyEdit = changePrefKeyEdit;
    this.changePrefValueEdit = changePrefValueEdit;
  }

  @NonNull
  public static ChangePrefKeyDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.changePrefKeyEdit;
      TextInputEditText changePrefKeyEdit = ViewBindings.findChildViewById(rootView, id);
      if (changePrefKeyEdit == null) {
        break missingId;
      }

      // id is overwritten here, so if the value input is missing, the error names
      // changePrefValueEdit even though the key input was found.
      id = R.id.changePrefValueEdit;
      TextInputEditText changePrefValueEdit = ViewBindings.findChildViewById(rootView, id);
      if (changePrefValueEdit == null) {
        break missingId;
      }

      return new ChangePrefKeyDialogBinding((LinearLayoutCompat) rootView, changePrefKeyEdit,
          changePrefValueEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
