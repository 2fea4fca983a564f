/*
 * Reacts to a swipe-to-refresh gesture by calling one of two static HistoryFragment handlers,
 * passing the layout, fragment and binding captured at construction; mode picks the handler.
 */
package com.bramedor.batterymonitor.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bramedor.batterymonitor.databinding.HistoryFragmentBinding;

// Refresh event listener for swipe refresh layout
public final class HistoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final int mode;

  /**
   * The handler gets this stored layout, not a view looked up at refresh time, so the listener
   * should be set on this same layout.
   */
  public final SwipeRefreshLayout layout;

  public final HistoryFragment fragment;

  public final HistoryFragmentBinding binding;

  public HistoryRefreshListener(SwipeRefreshLayout layout, HistoryFragment fragment,
      HistoryFragmentBinding binding, int mode) {
    this.mode = mode;
    this.layout = layout;
    this.fragment = fragment;
    this.binding = binding;
  }

  @Override
  public final void onRefresh() {
    // Mode 0 selects onHistoryListRefresh, and every other value selects onEmptyHistoryRefresh.
    switch (mode) {
      case 0:
        HistoryFragment.onHistoryListRefresh(layout, fragment, binding);
        break;
      default:
        HistoryFragment.onEmptyHistoryRefresh(layout, fragment, binding);
        break;
    }
  }
}
