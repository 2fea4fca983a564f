/*
 * Turns the wear_fragment layout into typed view references. inflate builds the view tree and
 * passes its root to bind. bind looks up eleven AppCompatTextView children by resource ID and
 * hands them, with the root cast to ScrollView, to the private constructor. A binding exists only
 * when every lookup succeeded; otherwise bind throws NullPointerException naming the first ID not
 * found. All fields are final, so a binding keeps the views it was created with for its whole
 * life.
 */
package com.bramedor.batterymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramedor.batterymonitor.R;

public final class WearFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView batteryHealth;

  @NonNull
  public final AppCompatTextView batteryTechnology;

  @NonNull
  public final AppCompatTextView batteryWear;

  @NonNull
  public final AppCompatTextView capacityAddedWear;

  @NonNull
  public final AppCompatTextView currentCapacityWear;

  @NonNull
  public final AppCompatTextView designCapacity;

  @NonNull
  public final AppCompatTextView numberOfCharges;

  @NonNull
  public final AppCompatTextView numberOfCycles;

  @NonNull
  public final AppCompatTextView numberOfCyclesAndroid;

  @NonNull
  public final AppCompatTextView numberOfFullCharges;

  @NonNull
  public final AppCompatTextView residualCapacity;

  private WearFragmentBinding(@NonNull ScrollView rootView, @NonNull AppCompatTextView batteryHealth,
      @NonNull AppCompatTextView batteryTechnology, @NonNull AppCompatTextView batteryWear,
      @NonNull AppCompatTextView capacityAddedWear, @NonNull AppCompatTextView currentCapacityWear,
      @NonNull AppCompatTextView designCapacity, @NonNull AppCompatTextView numberOfCharges,
      @NonNull AppCompatTextView numberOfCycles, @NonNull AppCompatTextView numberOfCyclesAndroid,
      @NonNull AppCompatTextView numberOfFullCharges,
      @NonNull AppCompatTextView residualCapacity) {
    this.rootView = rootView;
    this.batteryHealth = batteryHealth;
    this.batteryTechnology = batteryTechnology;
    this.batteryWear = batteryWear;
    this.capacityAddedWear = capacityAddedWear;
    this.currentCapacityWear = currentCapacityWear;
    this.designCapacity = designCapacity;
    this.numberOfCharges = numberOfCharges;
    this.numberOfCycles = numberOfCycles;
    this.numberOfCyclesAndroid = numberOfCyclesAndroid;
    this.numberOfFullCharges = numberOfFullCharges;
    this.residualCapacity = residualCapacity;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WearFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout parameters
    // from a parent; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WearFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, because LayoutInflater
    // would otherwise return the parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.wear_fragment, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws
      // NullPointerException after the layout has already been inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WearFragmentBinding bind(@NonNull View rootView) {
    // Looks up each child in order; the first missing one is reported by its resource name.
    int id;
    // A break out of this labeled block skips the return and falls to the throw below, with id
    // still holding the ID whose lookup failed.
    missingId: {
      id = R.id.battery_health;
      // findChildViewById returns null when the view is not found under rootView, and that null
      // triggers the break.
      AppCompatTextView batteryHealth = ViewBindings.findChildViewById(rootView, id);
      if (batteryHealth == null) {
        break missingId;
      }

      id = R.id.battery_technology;
      AppCompatTextView batteryTechnology = ViewBindings.findChildViewById(rootView, id);
      if (batteryTechnology == null) {
        break missingId;
      }

      id = R.id.battery_wear;
      AppCompatTextView batteryWear = ViewBindings.findChildViewById(rootView, id);
      if (batteryWear == null) {
        break missingId;
      }

      id = R.id.capacity_added_wear;
      AppCompatTextView capacityAddedWear = ViewBindings.findChildViewById(rootView, id);
      if (capacityAddedWear == null) {
        break missingId;
      }

      id = R.id.currentCapacity_wear;
      AppCompatTextView currentCapacityWear = ViewBindings.findChildViewById(rootView, id);
      if (currentCapacityWear == null) {
        break missingId;
      }

      id = R.id.design_capacity;
      AppCompatTextView designCapacity = ViewBindings.findChildViewById(rootView, id);
      if (designCapacity == null) {
        break missingId;
      }

      id = R.id.numberOfCharges;
      AppCompatTextView numberOfCharges = ViewBindings.findChildViewById(rootView, id);
      if (numberOfCharges == null) {
        break missingId;
      }

      id = R.id.numberOfCycles;
      AppCompatTextView numberOfCycles = ViewBindings.findChildViewById(rootView, id);
      if (numberOfCycles == null) {
        break missingId;
      }

      id = R.id.numberOfCyclesAndroid;
      AppCompatTextView numberOfCyclesAndroid = ViewBindings.findChildViewById(rootView, id);
      if (numberOfCyclesAndroid == null) {
        break missingId;
      }

      id = R.id.numberOfFullCharges;
      AppCompatTextView numberOfFullCharges = ViewBindings.findChildViewById(rootView, id);
      if (numberOfFullCharges == null) {
        break missingId;
      }

      id = R.id.residual_capacity;
      AppCompatTextView residualCapacity = ViewBindings.findChildViewById(rootView, id);
      if (residualCapacity == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all eleven lookups succeed, so a root of another type
      // fails with ClassCastException, not with the missing-view message.
      return new WearFragmentBinding((ScrollView) rootView, batteryHealth, batteryTechnology,
          batteryWear, capacityAddedWear, currentCapacityWear, designCapacity, numberOfCharges,
          numberOfCycles, numberOfCyclesAndroid, numberOfFullCharges, residualCapacity);
    }
    // Reached only through a break, so id is the first child found missing. The message ends in a
    // name such as com.bramedor.batterymonitor:id/battery_wear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
