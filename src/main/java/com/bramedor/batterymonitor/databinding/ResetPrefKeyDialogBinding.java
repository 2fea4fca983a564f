/*
 * Wraps the reset_pref_key_dialog layout: a LinearLayoutCompat root holding one TextInputEditText.
 * The inflate overloads delegate to bind, which checks for that child and passes it to the private
 * constructor.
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

public final class ResetPrefKeyDialogBinding implements ViewBinding {
    @NonNull
    public final TextInputEditText resetPrefKeyEdit;
    @NonNull
    private final LinearLayoutCompat rootView;

    private ResetPrefKeyDialogBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextInputEditText resetPrefKeyEdit) {
        this.rootView = rootView;
        this.resetPrefKeyEdit = resetPrefKeyEdit;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ResetPrefKeyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResetPrefKeyDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.reset_pref_key_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResetPrefKeyDialogBinding bind(@NonNull View rootView) {
        // With a single required child, no labeled block is needed. The lookup either succeeds, or
        // the method throws at once with the child's resource name in the message.
        int id = R.id.resetPrefKeyEdit;
        TextInputEditText resetPrefKeyEdit = ViewBindings.findChildViewById(rootView, id);
        if (resetPrefKeyEdit == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout's root to be a LinearLayoutCompat; a different root type
        // throws ClassCastException here.
        return new ResetPrefKeyDialogBinding((LinearLayoutCompat) rootView, resetPrefKeyEdit);
    }
}
