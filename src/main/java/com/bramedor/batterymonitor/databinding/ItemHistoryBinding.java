/*
 * Binds one history entry laid out as a card and exposes each of its views as a typed, non-null
 * field. A caller gets an instance through inflate, which builds the item_history layout and hands
 * the root to bind, or by calling bind directly on a view it already holds. bind finds every
 * required child view before the constructor runs, so any returned binding is complete. The card
 * root doubles as cvItemHistory, and the remaining seventeen views are found by id under it.
 */
package com.bramedor.batterymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.bramedor.batterymonitor.R;

/**
 * Instances hold only view references and never change them after construction, so one binding
 * stays tied to the single view tree it was built from.
 */
public final class ItemHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that bind also stores in
   * cvItemHistory.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout bottomBlock;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is identical to
   * getRoot().
   */
  @NonNull
  public final MaterialCardView cvItemHistory;

  @NonNull
  public final ShapeableImageView ivExpand;

  @NonNull
  public final ShapeableImageView ivIndicator;

  @NonNull
  public final AppCompatTextView lastSession;

  @NonNull
  public final TableLayout lastSessionTable;

  @NonNull
  public final TableRow tableRowFastCharging;

  @NonNull
  public final TableRow tableRowSourcePower;

  @NonNull
  public final AppCompatTextView thisSession;

  @NonNull
  public final TableLayout thisSessionTable;

  @NonNull
  public final ConstraintLayout topBlock;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvFastCharging;

  @NonNull
  public final AppCompatTextView tvLastLevelStart;

  @NonNull
  public final AppCompatTextView tvLevelDifference;

  @NonNull
  public final AppCompatTextView tvLevelStart;

  @NonNull
  public final AppCompatTextView tvSourcePower;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way to build one; it stores the arguments without checks because
   * bind has already proved each is non-null.
   */
  private ItemHistoryBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout bottomBlock, @NonNull MaterialCardView cvItemHistory,
      @NonNull ShapeableImageView ivExpand, @NonNull ShapeableImageView ivIndicator,
      @NonNull AppCompatTextView lastSession, @NonNull TableLayout lastSessionTable,
      @NonNull TableRow tableRowFastCharging, @NonNull TableRow tableRowSourcePower,
      @NonNull AppCompatTextView thisSession, @NonNull TableLayout thisSessionTable,
      @NonNull ConstraintLayout topBlock, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvFastCharging, @NonNull AppCompatTextView tvLastLevelStart,
      @NonNull AppCompatTextView tvLevelDifference, @NonNull AppCompatTextView tvLevelStart,
      @NonNull AppCompatTextView tvSourcePower, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bottomBlock = bottomBlock;
    this.cvItemHistory = cvItemHistory;
    this.ivExpand = ivExpand;
    this.ivIndicator = ivIndicator;
    this.lastSession = lastSession;
    this.lastSessionTable = lastSessionTable;
    this.tableRowFastCharging = tableRowFastCharging;
    this.tableRowSourcePower = tableRowSourcePower;
    this.thisSession = thisSession;
    this.thisSessionTable = thisSessionTable;
    this.topBlock = topBlock;
    this.tvDuration = tvDuration;
    this.tvFastCharging = tvFastCharging;
    this.tvLastLevelStart = tvLastLevelStart;
    this.tvLevelDifference = tvLevelDifference;
    this.tvLevelStart = tvLevelStart;
    this.tvSourcePower = tvSourcePower;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root with its exact card type, so callers need no cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the card gets no layout parameters from a container and is left
   * detached.
   */
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added to it with
   * addView.
   */
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply; attaching is always false here and
    // done by hand below, so bind receives the item's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up in a fixed order and stops at the first missing one, so when several are absent
   * only the earliest in that order is reported. A root that is not a MaterialCardView fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.bottom_block;
      ConstraintLayout bottomBlock = ViewBindings.findChildViewById(rootView, id);
      if (bottomBlock == null) {
        break missingId;
      }

      // This cast runs after the bottom_block check, so a root that lacks bottom_block is reported
      // as a missing view before a wrong root type can surface.
      MaterialCardView cvItemHistory = (MaterialCardView) rootView;

      id = R.id.iv_expand;
      ShapeableImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_indicator;
      ShapeableImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.last_session;
      AppCompatTextView lastSession = ViewBindings.findChildViewById(rootView, id);
      if (lastSession == null) {
        break missingId;
      }

      id = R.id.last_session_table;
      TableLayout lastSessionTable = ViewBindings.findChildViewById(rootView, id);
      if (lastSessionTable == null) {
        break missingId;
      }

      id = R.id.table_row_fast_charging;
      TableRow tableRowFastCharging = ViewBindings.findChildViewById(rootView, id);
      if (tableRowFastCharging == null) {
        break missingId;
      }

      id = R.id.table_row_source_power;
      TableRow tableRowSourcePower = ViewBindings.findChildViewById(rootView, id);
      if (tableRowSourcePower == null) {
        break missingId;
      }

      id = R.id.this_session;
      AppCompatTextView thisSession = ViewBindings.findChildViewById(rootView, id);
      if (thisSession == null) {
        break missingId;
      }

      id = R.id.this_session_table;
      TableLayout thisSessionTable = ViewBindings.findChildViewById(rootView, id);
      if (thisSessionTable == null) {
        break missingId;
      }

      id = R.id.top_block;
      ConstraintLayout topBlock = ViewBindings.findChildViewById(rootView, id);
      if (topBlock == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_fast_charging;
      AppCompatTextView tvFastCharging = ViewBindings.findChildViewById(rootView, id);
      if (tvFastCharging == null) {
        break missingId;
      }

      id = R.id.tv_last_level_start;
      AppCompatTextView tvLastLevelStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLevelStart == null) {
        break missingId;
      }

      id = R.id.tv_level_difference;
      AppCompatTextView tvLevelDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDifference == null) {
        break missingId;
      }

      id = R.id.tv_level_start;
      AppCompatTextView tvLevelStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelStart == null) {
        break missingId;
      }

      id = R.id.tv_source_power;
      AppCompatTextView tvSourcePower = ViewBindings.findChildViewById(rootView, id);
      if (tvSourcePower == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root is cast again for the private
      // rootView field.
      return new ItemHistoryBinding((MaterialCardView) rootView, bottomBlock, cvItemHistory,
          ivExpand, ivIndicator, lastSession, lastSessionTable, tableRowFastCharging,
          tableRowSourcePower, thisSession, thisSessionTable, topBlock, tvDuration, tvFastCharging,
          tvLastLevelStart, tvLevelDifference, tvLevelStart, tvSourcePower, tvTitle);
    }
    // Reached only through a break, so id comes from R and resolves to a full name such as
    // com.bramedor.batterymonitor:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller can never hold a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
