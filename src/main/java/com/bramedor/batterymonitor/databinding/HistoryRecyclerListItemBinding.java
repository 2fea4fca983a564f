/*
 * Binds the history_recycler_list_item layout, whose root is a RelativeLayout, to a card view and
 * three text views. inflate builds the tree and calls bind, which looks the four children up by ID
 * in sequence. It returns a binding only when all four are present. Otherwise it throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.bramedor.batterymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bramedor.batterymonitor.R;

/**
 * Suppress SpellCheckingInspection.
 */
@SuppressWarnings("SpellCheckingInspection")
public final class HistoryRecyclerListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView historyBatteryWear;

  @NonNull
  public final MaterialCardView historyCardview;

  @NonNull
  public final AppCompatTextView historyDate;

  @NonNull
  public final AppCompatTextView historyResidualCapacity;

  /**
   * Only bind calls this, after confirming that all four children exist.
   */
  private HistoryRecyclerListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView historyBatteryWear, @NonNull MaterialCardView historyCardview,
      @NonNull AppCompatTextView historyDate,
      @NonNull AppCompatTextView historyResidualCapacity) {
    this.rootView = rootView;
    this.historyBatteryWear = historyBatteryWear;
    this.historyCardview = historyCardview;
    this.historyDate = historyDate;
    this.historyResidualCapacity = historyResidualCapacity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryRecyclerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryRecyclerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling inflate with a parent and attachToParent false gives the item's root layout params
    // from that parent without adding the item to it. Passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.history_recycler_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryRecyclerListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each missing child breaks out of this labeled block before the return. Because id was set
    // just before that lookup, the exception names that child, for example R.id.history_date when
    // the wear text and card view are found but the date text is not.
    missingId: {
      id = R.id.history_battery_wear;
      AppCompatTextView historyBatteryWear = ViewBindings.findChildViewById(rootView, id);
      if (historyBatteryWear == null) {
        break missingId;
      }

      id = R.id.history_cardview;
      MaterialCardView historyCardview = ViewBindings.findChildViewById(rootView, id);
      if (historyCardview == null) {
        break missingId;
      }

      id = R.id.history_date;
      AppCompatTextView historyDate = ViewBindings.findChildViewById(rootView, id);
      if (historyDate == null) {
        break missingId;
      }

      id = R.id.history_residual_capacity;
      AppCompatTextView historyResidualCapacity = ViewBindings.findChildViewById(rootView, id);
      if (historyResidualCapacity == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new HistoryRecyclerListItemBinding((RelativeLayout) rootView, historyBatteryWear,
          historyCardview, historyDate, historyResidualCapacity);
    }
    // getResourceName turns the failing numeric ID into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
