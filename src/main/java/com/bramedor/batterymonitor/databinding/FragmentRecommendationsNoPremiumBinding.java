/*
 * Wraps the fragment_recommendations_no_premium layout as a ConstraintLayout root plus twelve
 * required child views, each held in a public final field. Creation always goes through bind,
 * either directly with an existing view or via an inflate overload that first builds the tree from
 * the layout resource. bind looks up the children in a fixed sequence, starting with
 * appCompatTextView and ending with tvTitle. The first lookup that finds nothing aborts
 * construction with a NullPointerException naming that ID, so a returned binding always has every
 * field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.bramedor.batterymonitor.R;

/**
 * Suppress SpellCheckingInspection.
 */
@SuppressWarnings("SpellCheckingInspection")
public final class FragmentRecommendationsNoPremiumBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, typed as ConstraintLayout; it is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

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
   * Reached only from bind once all twelve children have been found, so every argument is
   * non-null.
   */
  private FragmentRecommendationsNoPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull ConstraintLayout bottomBlock,
      @NonNull MaterialCardView cvTips, @NonNull ShapeableImageView ivExpand,
      @NonNull ShapeableImageView ivTips, @NonNull NestedScrollView nestedScrollView,
      @NonNull AppCompatTextView tip1, @NonNull AppCompatTextView tip2,
      @NonNull AppCompatTextView tip3, @NonNull AppCompatTextView tip4,
      @NonNull ConstraintLayout titleBlock, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.bottomBlock = bottomBlock;
    this.cvTips = cvTips;
    this.ivExpand = ivExpand;
    this.ivTips = ivTips;
    this.nestedScrollView = nestedScrollView;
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
  public static FragmentRecommendationsNoPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form, which produces a detached root with no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendationsNoPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater means inflate returns the layout's root and not parent. parent
    // still supplies layout params when it is present. With attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_recommendations_no_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendationsNoPremiumBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block on a null lookup skips the constructor call. id has
    // already been set to the ID being searched for, so the throw below reports exactly that one.
    // For example, a layout lacking tip3 fails with R.id.tip3 after the six earlier lookups and
    // tip1 and tip2 all succeed.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout or this cast throws ClassCastException. The order of
      // the arguments matters because tip1 to tip4 share a type and would be swapped silently if
      // misplaced.
      return new FragmentRecommendationsNoPremiumBinding((ConstraintLayout) rootView,
          appCompatTextView, bottomBlock, cvTips, ivExpand, ivTips, nestedScrollView, tip1, tip2,
          tip3, tip4, titleBlock, tvTitle);
    }
    // The resource name turns the failing numeric ID into a readable ID name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
