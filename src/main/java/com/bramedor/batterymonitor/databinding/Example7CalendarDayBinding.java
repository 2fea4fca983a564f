/*
 * Holds typed references to the views of the example_seven_calendar_day layout: a FrameLayout root
 * with two AppCompatTextViews and a plain View. Both inflate overloads end in bind, and bind is
 * the only caller of the private constructor. That constructor runs only after every lookup has
 * returned non-null, so each field of an instance is set and stays fixed.
 */
package com.bramedor.batterymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramedor.batterymonitor.R;

public final class Example7CalendarDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView exSevenDateText;

  @NonNull
  public final AppCompatTextView exSevenDayText;

  @NonNull
  public final View exSevenSelectedView;

  private Example7CalendarDayBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView exSevenDateText, @NonNull AppCompatTextView exSevenDayText,
      @NonNull View exSevenSelectedView) {
    this.rootView = rootView;
    this.exSevenDateText = exSevenDateText;
    this.exSevenDayText = exSevenDayText;
    this.exSevenSelectedView = exSevenSelectedView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Example7CalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Example7CalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from
    // parent, yet still returns the inflated root instead of parent, which is what bind needs.
    View root = inflater.inflate(R.layout.example_seven_calendar_day, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Example7CalendarDayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // A break skips the return and leaves id holding the lookup that failed. For example, if
    // exSevenDayText is absent, the message names R.id.exSevenDayText.
    missingId: {
      id = R.id.exSevenDateText;
      AppCompatTextView exSevenDateText = ViewBindings.findChildViewById(rootView, id);
      if (exSevenDateText == null) {
        break missingId;
      }

      id = R.id.exSevenDayText;
      AppCompatTextView exSevenDayText = ViewBindings.findChildViewById(rootView, id);
      if (exSevenDayText == null) {
        break missingId;
      }

      id = R.id.exSevenSelectedView;
      View exSevenSelectedView = ViewBindings.findChildViewById(rootView, id);
      if (exSevenSelectedView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a FrameLayout.
      return new Example7CalendarDayBinding((FrameLayout) rootView, exSevenDateText, exSevenDayText,
          exSevenSelectedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
