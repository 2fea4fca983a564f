/*
 * View binding for the main activity layout. It inflates the layout, looks up the fragment
 * container, bottom navigation bar and toolbar by id, and keeps direct references so callers avoid
 * repeated lookups. The toolbar gets its own nested binding. If any of the three views is missing,
 * binding fails at once with the full resource name of the first absent id.
 */
package com.bramedor.batterymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.bramedor.batterymonitor.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final ToolbarBinding toolbarMain;

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand. The parent still supplies
    // layout params while attaching stays optional. Passing true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull BottomNavigationView navigation,
      @NonNull ToolbarBinding toolbarMain) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.navigation = navigation;
    this.toolbarMain = toolbarMain;
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. The checks run in the order container, navigation, toolbar.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.toolbarMain;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarMain = ToolbarBinding.bind(toolbarMain);

      // The cast assumes the layout's root is a RelativeLayout. A different root type throws
      // ClassCastException here.
      return new ActivityMainBinding((RelativeLayout) rootView, fragmentContainer, navigation,
          binding_toolbarMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as
    // "com.bramedor.batterymonitor:id/navigation".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
