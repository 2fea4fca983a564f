/*
 * Wraps the toolbar layout: a LinearLayoutCompat root containing one CenteredToolbar. Both inflate
 * overloads end in bind, which finds that child or throws, then builds the binding.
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

import com.bramedor.batterymonitor.R;
import com.bramedor.batterymonitor.views.CenteredToolbar;

public final class ToolbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final CenteredToolbar toolbar;

    private ToolbarBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull CenteredToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // The toolbar must sit below the root, since the lookup searches only the root's children
        // and their subtrees.
        int id = R.id.toolbar;
        CenteredToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The layout's root must be a LinearLayoutCompat; any other root type makes this cast
        // throw.
        return new ToolbarBinding((LinearLayoutCompat) rootView, toolbar);
    }
}
