/*
 * Binds a LinearLayout root with a single TextView found by id under it. inflate builds the
 * notification_content layout and passes it to bind, which throws if the text view is missing and
 * otherwise wraps both views.
 */
package com.bramedor.batterymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramedor.batterymonitor.R;

public final class NotificationContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationContentText;

  private NotificationContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationContentText) {
    this.rootView = rootView;
    this.notificationContentText = notificationContentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationContentBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labelled block; a missing view throws straight away with
    // its full resource name.
    int id = R.id.notification_content_text;
    TextView notificationContentText = ViewBindings.findChildViewById(rootView, id);
    if (notificationContentText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException after the text view
    // has been found.
    return new NotificationContentBinding((LinearLayout) rootView, notificationContentText);
  }
}
