/*
 * Binds the fragment_calendar_history_no_premium layout, whose root is a LinearLayout. It contains
 * a scroll view, a card, an image, a button block and four AppCompatTextViews. Callers get an
 * instance either from inflate, which inflates detached, optionally adds the root to a parent and
 * then calls bind, or by calling bind on a root they already have. bind checks eight IDs in
 * declaration order and constructs the binding only when all are found. A layout missing any of
 * them therefore fails at bind time with a NullPointerException, not later when a field is used.
 */
package com.bramedor.batterymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.bramedor.batterymonitor.R;

public final class FragmentCalendarHistoryNoPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout buttonBlock;

  @NonNull
  public final MaterialCardView cvPremium;

  @NonNull
  public final ShapeableImageView ivTitle;

  /**
   * The field name copies the XML ID nestedScrollView8 exactly, so it changes only if that ID
   * changes.
   */
  @NonNull
  public final NestedScrollView nestedScrollView8;

  @NonNull
  public final AppCompatTextView tvAdDialog;

  @NonNull
  public final AppCompatTextView tvPremiumTitle;

  @NonNull
  public final AppCompatTextView tvPurchasePremium;

  @NonNull
  public final AppCompatTextView tvShowAd;

  private FragmentCalendarHistoryNoPremiumBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout buttonBlock, @NonNull MaterialCardView cvPremium,
      @NonNull ShapeableImageView ivTitle, @NonNull NestedScrollView nestedScrollView8,
      @NonNull AppCompatTextView tvAdDialog, @NonNull AppCompatTextView tvPremiumTitle,
      @NonNull AppCompatTextView tvPurchasePremium, @NonNull AppCompatTextView tvShowAd) {
    this.rootView = rootView;
    this.buttonBlock = buttonBlock;
    this.cvPremium = cvPremium;
    this.ivTitle = ivTitle;
    this.nestedScrollView8 = nestedScrollView8;
    this.tvAdDialog = tvAdDialog;
    this.tvPremiumTitle = tvPremiumTitle;
    this.tvPurchasePremium = tvPurchasePremium;
    this.tvShowAd = tvShowAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarHistoryNoPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarHistoryNoPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the layout root, not parent.
    // Attaching is done separately and only on request.
    View root = inflater.inflate(R.layout.fragment_calendar_history_no_premium, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent makes addView
      // throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarHistoryNoPremiumBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to its ID. For example, if
    // cvPremium is missing, buttonBlock has already been found, and id is R.id.cvPremium when
    // control reaches the throw.
    missingId: {
      id = R.id.buttonBlock;
      ConstraintLayout buttonBlock = ViewBindings.findChildViewById(rootView, id);
      if (buttonBlock == null) {
        break missingId;
      }

      id = R.id.cvPremium;
      MaterialCardView cvPremium = ViewBindings.findChildViewById(rootView, id);
      if (cvPremium == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ShapeableImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView8;
      NestedScrollView nestedScrollView8 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView8 == null) {
        break missingId;
      }

      id = R.id.tvAdDialog;
      AppCompatTextView tvAdDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDialog == null) {
        break missingId;
      }

      id = R.id.tvPremiumTitle;
      AppCompatTextView tvPremiumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumTitle == null) {
        break missingId;
      }

      id = R.id.tvPurchasePremium;
      AppCompatTextView tvPurchasePremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasePremium == null) {
        break missingId;
      }

      id = R.id.tvShowAd;
      AppCompatTextView tvShowAd = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAd == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw ClassCastException
      // after all eight lookups have passed.
      return new FragmentCalendarHistoryNoPremiumBinding((LinearLayout) rootView, buttonBlock,
          cvPremium, ivTitle, nestedScrollView8, tvAdDialog, tvPremiumTitle, tvPurchasePremium,
          tvShowAd);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message shows
    // the readable XML name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
