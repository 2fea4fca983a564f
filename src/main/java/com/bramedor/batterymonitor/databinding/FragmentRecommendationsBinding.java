/*
 * Binds the fragment_recommendations layout to a ConstraintLayout root and twelve typed child
 * views, including a RecyclerView and four text views named tip1 to tip4. The inflate overloads
 * create the view tree from that layout and always finish in bind. bind resolves the children one
 * ID at a time, in the order they are listed there. If all twelve resolve, it wraps them in a new
 * instance. If any is absent, it throws a NullPointerException whose message gives the absent
 * view's resource name.
 */
package com.bramedor.batterymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.bramedor.batterymonitor.R;

/**
 * Suppress SpellCheckingInspection.
 */
@SuppressWarnings("SpellCheckingInspection")
public final class FragmentRecommendationsBinding implements ViewBinding {
  /**
   * Set once by the constructor to the view given to bind; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBlock;

  @NonNull
  public final MaterialCardView cvTips;

  @NonNull
  public final ShapeableImageView ivExpand;

  @NonNull
  public final ShapeableImageView ivTips;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recommendationsRecyclerView;

  @NonNull
  public final AppCompatTextView tip1;

  @NonNull
  public final AppCompatTextView tip2;

  @NonNull
  public final AppCompatTextView tip3;

  @NonNull
  public final AppCompatTextView tip4;

  @NonNull
  public final ConstraintLayout titleBlock;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that instances come only from bind, which supplies a non-null view for every
   * parameter.
   */
  private FragmentRecommendationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBlock, @NonNull MaterialCardView cvTips,
      @NonNull ShapeableImageView ivExpand, @NonNull ShapeableImageView ivTips,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recommendationsRecyclerView,
      @NonNull AppCompatTextView tip1, @NonNull AppCompatTextView tip2,
      @NonNull AppCompatTextView tip3, @NonNull AppCompatTextView tip4,
      @NonNull ConstraintLayout titleBlock, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bottomBlock = bottomBlock;
    this.cvTips = cvTips;
    this.ivExpand = ivExpand;
    this.ivTips = ivTips;
    this.nestedScrollView = nestedScrollView;
    this.recommendationsRecyclerView = recommendationsRecyclerView;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.tip4 = tip4;
    this.titleBlock = titleBlock;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, which yields a root not yet added to any
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; attaching, when asked for, happens through addView so
    // that the result is always the inflated root. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_recommendations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendationsBinding bind(@NonNull View rootView) {
    int id;
    // Every null result jumps past the return to the throw after this block. Because id is
    // assigned just before each lookup, the exception reports the first ID in this order that has
    // no view, such as R.id.iv_expand when bottom_block and cvTips exist but iv_expand does not.
    missingId: {
      id = R.id.bottom_block;
      ConstraintLayout bottomBlock = ViewBindings.findChildViewById(rootView, id);
      if (bottomBlock == null) {
        break missingId;
      }

      id = R.id.cvTips;
      MaterialCardView cvTips = ViewBindings.findChildViewById(rootView, id);
      if (cvTips == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ShapeableImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ShapeableImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recommendations_recycler_view;
      RecyclerView recommendationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tip1;
      AppCompatTextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      AppCompatTextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip3;
      AppCompatTextView tip3 = ViewBindings.findChildViewById(rootView, id);
      if (tip3 == null) {
        break missingId;
      }

      id = R.id.tip4;
      AppCompatTextView tip4 = ViewBindings.findChildViewById(rootView, id);
      if (tip4 == null) {
        break missingId;
      }

      id = R.id.title_block;
      ConstraintLayout titleBlock = ViewBindings.findChildViewById(rootView, id);
      if (titleBlock == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several share a type (tip1 to tip4,
      // and titleBlock with bottomBlock), so putting two of them in the wrong order would still
      // compile but would swap the fields.
      return new FragmentRecommendationsBinding((ConstraintLayout) rootView, bottomBlock, cvTips,
          ivExpand, ivTips, nestedScrollView, recommendationsRecyclerView, tip1, tip2, tip3, tip4,
          titleBlock, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // the layout's ID name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
