/*
 * View binding for a dialog layout with two text inputs and a spinner. bind looks up
 * addPrefKeyEdit, addPrefSpinner and addPrefValueEdit in that order and hands all three, with the
 * root, to the private constructor. Instances come only from inflate or bind, so every constructed
 * binding holds all three views. The first id that finds no view stops binding with a
 * NullPointerException carrying that id's resource name.
 */
package com.bramedor.batterymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.bramedor.batterymonitor.R;

public final class AddPrefKeyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText addPrefKeyEdit;

  @NonNull
  public final AppCompatSpinner addPrefSpinner;

  @NonNull
  public final TextInputEditText addPrefValueEdit;

  @NonNull
  public static AddPrefKeyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPrefKeyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for its layout params, but attach is false, so the root is added only
    // below and only when requested. A true flag with a null parent fails at that step.
    View root = inflater.inflate(R.layout.add_pref_key_dialog, parent, false);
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

  private AddPrefKeyDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText addPrefKeyEdit, @NonNull AppCompatSpinner addPrefSpinner,
      @NonNull TextInputEditText addPrefValueEdit) {
    this.rootView = rootView;
    this.addPrefKeyEdit = addPrefKeyEdit;
    this.addPrefSpinner = addPrefSpinner;
    this.addPrefValueEdit = addPrefValueEdit;
  }

  @NonNull
  public static AddPrefKeyDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. So if the key input exists but the spinner is missing,
    // the error reports the spinner's id, not the key input's.
    missingId: {
      id = R.id.addPrefKeyEdit;
      TextInputEditText addPrefKeyEdit = ViewBindings.findChildViewById(rootView, id);
      if (addPrefKeyEdit == null) {
        break missingId;
      }

      id = R.id.addPrefSpinner;
      AppCompatSpinner addPrefSpinner = ViewBindings.findChildViewById(rootView, id);
      if (addPrefSpinner == null) {
        break missingId;
      }

      id = R.id.addPrefValueEdit;
      TextInputEditText addPrefValueEdit = ViewBindings.findChildViewById(rootView, id);
      if (addPrefValueEdit == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new AddPrefKeyDialogBinding((LinearLayoutCompat) rootView, addPrefKeyEdit,
          addPrefSpinner, addPrefValueEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
