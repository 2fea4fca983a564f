/*
 * Binds the history_fragment layout, with a LinearLayoutCompat root, to five typed children: an
 * empty-history layout and its text, a RecyclerView, and two SwipeRefreshLayouts. Both inflate
 * overloads create the tree and then call bind. bind finds each child by ID in turn and builds the
 * binding only when all five exist. Otherwise it throws a NullPointerException that names the
 * first ID it could not find.
 */
package com.bramedor.batterymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramedor.batterymonitor.R;

/**
 * Suppress SpellCheckingInspection.
 */
@SuppressWarnings("SpellCheckingInspection")
public final class HistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout emptyHistoryLayout;

  @NonNull
  public final AppCompatTextView emptyHistoryText;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshEmptyHistory;

  @NonNull
  public final SwipeRefreshLayout refreshHistory;

  /**
   * Private, and called only by bind once every lookup has succeeded, so no field is null.
   */
  private HistoryFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout emptyHistoryLayout, @NonNull AppCompatTextView emptyHistoryText,
      @NonNull RecyclerView historyRecyclerView, @NonNull SwipeRefreshLayout refreshEmptyHistory,
      @NonNull SwipeRefreshLayout refreshHistory) {
    this.rootView = rootView;
    this.emptyHistoryLayout = emptyHistoryLayout;
    this.emptyHistoryText = emptyHistoryText;
    this.historyRecyclerView = historyRecyclerView;
    this.refreshEmptyHistory = refreshEmptyHistory;
    this.refreshHistory = refreshHistory;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own root. When attachToParent is
    // true, the root is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block. id then still names the view that failed,
    // which is what the exception reports.
    missingId: {
      id = R.id.empty_history_layout;
      RelativeLayout emptyHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyHistoryLayout == null) {
        break missingId;
      }

      id = R.id.empty_history_text;
      AppCompatTextView emptyHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (emptyHistoryText == null) {
        break missingId;
      }

      id = R.id.history_recycler_view;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_empty_history;
      // The two SwipeRefreshLayouts are looked up by distinct IDs. Swapping them in the
      // constructor call would still compile, because both have the same type.
      SwipeRefreshLayout refreshEmptyHistory = ViewBindings.findChildViewById(rootView, id);
      if (refreshEmptyHistory == null) {
        break missingId;
      }

      id = R.id.refresh_history;
      SwipeRefreshLayout refreshHistory = ViewBindings.findChildViewById(rootView, id);
      if (refreshHistory == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other type throws
      // ClassCastException.
      return new HistoryFragmentBinding((LinearLayoutCompat) rootView, emptyHistoryLayout,
          emptyHistoryText, historyRecyclerView, refreshEmptyHistory, refreshHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
