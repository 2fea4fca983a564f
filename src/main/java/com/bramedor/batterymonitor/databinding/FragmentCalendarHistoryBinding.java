/*
 * Resolves the views of the fragment_calendar_history layout into typed fields. The root is a
 * ConstraintLayout holding an ad FrameLayout, two ConstraintLayout blocks, a WeekCalendarView, a
 * Toolbar, a RecyclerView and a no-data text view. inflate builds the tree and passes the root to
 * bind, which looks up all seven children in a fixed order before constructing the binding. If
 * several views are absent, only the first in that order is reported: with both ad_layout and
 * tvNoData missing, the error names ad_layout.
 */
package com.bramedor.batterymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendar.view.WeekCalendarView;
import com.bramedor.batterymonitor.R;

public final class FragmentCalendarHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final ConstraintLayout calendarBlock;

  @NonNull
  public final WeekCalendarView exSevenCalendar;

  @NonNull
  public final Toolbar exSevenToolbar;

  @NonNull
  public final ConstraintLayout rvBlock;

  @NonNull
  public final RecyclerView rvToday;

  @NonNull
  public final AppCompatTextView tvNoData;

  private FragmentCalendarHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adLayout, @NonNull ConstraintLayout calendarBlock,
      @NonNull WeekCalendarView exSevenCalendar, @NonNull Toolbar exSevenToolbar,
      @NonNull ConstraintLayout rvBlock, @NonNull RecyclerView rvToday,
      @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.calendarBlock = calendarBlock;
    this.exSevenCalendar = exSevenCalendar;
    this.exSevenToolbar = exSevenToolbar;
    this.rvBlock = rvBlock;
    this.rvToday = rvToday;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to generate layout parameters from. The caller has
    // to supply them when adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind always receives the layout's own root, even when
    // it is attached just below.
    View root = inflater.inflate(R.layout.fragment_calendar_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The XML ID ad_layout uses an underscore while the field is adLayout. Renaming one does not
      // rename the other.
      id = R.id.ad_layout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.calendarBlock;
      ConstraintLayout calendarBlock = ViewBindings.findChildViewById(rootView, id);
      if (calendarBlock == null) {
        break missingId;
      }

      id = R.id.exSevenCalendar;
      WeekCalendarView exSevenCalendar = ViewBindings.findChildViewById(rootView, id);
      if (exSevenCalendar == null) {
        break missingId;
      }

      id = R.id.exSevenToolbar;
      Toolbar exSevenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (exSevenToolbar == null) {
        break missingId;
      }

      id = R.id.rvBlock;
      ConstraintLayout rvBlock = ViewBindings.findChildViewById(rootView, id);
      if (rvBlock == null) {
        break missingId;
      }

      id = R.id.rvToday;
      RecyclerView rvToday = ViewBindings.findChildViewById(rootView, id);
      if (rvToday == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if bind
      // was given a root that is not a ConstraintLayout.
      return new FragmentCalendarHistoryBinding((ConstraintLayout) rootView, adLayout,
          calendarBlock, exSevenCalendar, exSevenToolbar, rvBlock, rvToday, tvNoData);
    }
    // Reached only by a break. id is then the last ID tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
