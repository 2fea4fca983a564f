/*
 * Turns the fragment_chart_no_premium layout into one object with a typed field for each of its
 * eight named child views, so callers need no findViewById calls or casts. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each child by ID in a fixed order and
 * stops at the first one it cannot find. On success the private constructor stores the root and
 * all eight children; otherwise no object is built and a NullPointerException naming that ID is
 * thrown.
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

/**
 * Suppress SpellCheckingInspection.
 */
@SuppressWarnings("SpellCheckingInspection")
public final class FragmentChartNoPremiumBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout buttonBlock;

  @NonNull
  public final MaterialCardView cvPremium;

  @NonNull
  public final ShapeableImageView ivTitle;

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

  /**
   * Only bind calls this, and only after all eight lookups returned a view, so none of the stored
   * references is null.
   */
  private FragmentChartNoPremiumBinding(@NonNull LinearLayout rootView,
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
  public static FragmentChartNoPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflater has no container to build the root's
    // layout params from, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartNoPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. parent only supplies layout params, and attaching is a separate step. When
    // attachToParent is true, parent must not be null, or the addView call fails.
    View root = inflater.inflate(R.layout.fragment_chart_no_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartNoPremiumBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this labeled block and skips the return below, so
    // id still holds the ID that failed. For example, if button_block and cvPremium are found but
    // iv_title is not, id equals R.id.iv_title when the block ends.
    missingId: {
      id = R.id.button_block;
      ConstraintLayout buttonBlock = ViewBindings.findChildViewById(rootView, id);
      if (buttonBlock == null) {
        break missingId;
      }

      id = R.id.cvPremium;
      MaterialCardView cvPremium = ViewBindings.findChildViewById(rootView, id);
      if (cvPremium == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ShapeableImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView8;
      NestedScrollView nestedScrollView8 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView8 == null) {
        break missingId;
      }

      id = R.id.tv_ad_dialog;
      AppCompatTextView tvAdDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDialog == null) {
        break missingId;
      }

      id = R.id.tvPremiumTitle;
      AppCompatTextView tvPremiumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumTitle == null) {
        break missingId;
      }

      id = R.id.tv_purchase_premium;
      AppCompatTextView tvPurchasePremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasePremium == null) {
        break missingId;
      }

      id = R.id.tv_show_ad;
      AppCompatTextView tvShowAd = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAd == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new FragmentChartNoPremiumBinding((LinearLayout) rootView, buttonBlock, cvPremium,
          ivTitle, nestedScrollView8, tvAdDialog, tvPremiumTitle, tvPurchasePremium, tvShowAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
