/*
 * Binds the fragment_chart layout: a ConstraintLayout root holding an AAChartView and an
 * AppCompatTextView. inflate creates the tree detached, attaches it only on request, then
 * delegates to bind. bind finds both children and constructs the binding only if neither is
 * missing.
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

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.bramedor.batterymonitor.R;

public final class FragmentChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field shares its simple name with its type. Wherever both are in scope, the simple name
   * refers to the variable.
   */
  @NonNull
  public final AAChartView AAChartView;

  @NonNull
  public final AppCompatTextView tvNoData;

  private FragmentChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AAChartView AAChartView, @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.AAChartView = AAChartView;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.AAChartView;
      // After this declaration, the simple name AAChartView in this block means the variable. Any
      // static use of the chart type here would need its fully qualified name.
      AAChartView AAChartView = ViewBindings.findChildViewById(rootView, id);
      if (AAChartView == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentChartBinding((ConstraintLayout) rootView, AAChartView, tvNoData);
    }
    // id is the ID whose lookup returned null. If both views are missing, only AAChartView is
    // reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
