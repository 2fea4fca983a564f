/*
 * Binds a recommendation row whose root is a ConstraintLayout holding a button, a description and
 * a title. inflate builds the item_recommendation layout and passes it to bind, and bind finds the
 * three required children before constructing the binding.
 */
package com.bramedor.batterymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bramedor.batterymonitor.R;

public final class ItemRecommendationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton recommendationButton;

  @NonNull
  public final AppCompatTextView recommendationDescription;

  @NonNull
  public final AppCompatTextView recommendationTitle;

  /**
   * Private, so bind is the only way to build one, after it has checked every argument.
   */
  private ItemRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton recommendationButton,
      @NonNull AppCompatTextView recommendationDescription,
      @NonNull AppCompatTextView recommendationTitle) {
    this.rootView = rootView;
    this.recommendationButton = recommendationButton;
    this.recommendationDescription = recommendationDescription;
    this.recommendationTitle = recommendationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the returned binding always wraps the row's
    // own root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks button, description, then title; if the button and title are both missing, only the
   * button's id appears in the error. The root must be a ConstraintLayout, or the cast on return
   * throws ClassCastException.
   */
  @NonNull
  public static ItemRecommendationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.recommendation_button;
      MaterialButton recommendationButton = ViewBindings.findChildViewById(rootView, id);
      if (recommendationButton == null) {
        break missingId;
      }

      id = R.id.recommendation_description;
      AppCompatTextView recommendationDescription = ViewBindings.findChildViewById(rootView, id);
      if (recommendationDescription == null) {
        break missingId;
      }

      id = R.id.recommendation_title;
      AppCompatTextView recommendationTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendationTitle == null) {
        break missingId;
      }

      return new ItemRecommendationBinding((ConstraintLayout) rootView, recommendationButton,
          recommendationDescription, recommendationTitle);
    }
    // getResourceName expands the id to its full name, such as
    // com.bramedor.batterymonitor:id/recommendation_title, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
