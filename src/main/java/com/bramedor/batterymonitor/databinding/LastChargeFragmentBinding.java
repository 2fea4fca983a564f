/*
 * Binds the scrolling screen that shows the figures of the last charge: fifteen text views
 * covering currents, temperatures, level, capacity, time, fast charge, power source, status and
 * voltage. inflate builds the last_charge_fragment layout and passes the root to bind, which finds
 * every text view by id under that root. Only when all fifteen are present does bind call the
 * private constructor, so every public field of a returned binding is set. The binding only holds
 * the views; writing text into them is left to the caller.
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

/**
 * Holds one ScrollView root and fifteen AppCompatTextView fields, all fixed at construction.
 */
public final class LastChargeFragmentBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot with its ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView averageChargeCurrentLastCharge;

  @NonNull
  public final AppCompatTextView averageTemperatureLastCharge;

  @NonNull
  public final AppCompatTextView batteryLevelLastCharge;

  @NonNull
  public final AppCompatTextView capacityAddedLastCharge;

  @NonNull
  public final AppCompatTextView chargingTimeLastCharge;

  @NonNull
  public final AppCompatTextView currentCapacityLastCharge;

  @NonNull
  public final AppCompatTextView fastChargeLastCharge;

  @NonNull
  public final AppCompatTextView lastChargeTime;

  @NonNull
  public final AppCompatTextView maxChargeCurrentLastCharge;

  @NonNull
  public final AppCompatTextView maximumTemperatureLastCharge;

  @NonNull
  public final AppCompatTextView minChargeCurrentLastCharge;

  @NonNull
  public final AppCompatTextView minimumTemperatureLastCharge;

  @NonNull
  public final AppCompatTextView sourceOfPowerLastCharge;

  @NonNull
  public final AppCompatTextView statusLastCharge;

  @NonNull
  public final AppCompatTextView voltageLastCharge;

  /**
   * Private, so instances come only from bind, which has already rejected any null view before
   * calling it.
   */
  private LastChargeFragmentBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView averageChargeCurrentLastCharge,
      @NonNull AppCompatTextView averageTemperatureLastCharge,
      @NonNull AppCompatTextView batteryLevelLastCharge,
      @NonNull AppCompatTextView capacityAddedLastCharge,
      @NonNull AppCompatTextView chargingTimeLastCharge,
      @NonNull AppCompatTextView currentCapacityLastCharge,
      @NonNull AppCompatTextView fastChargeLastCharge, @NonNull AppCompatTextView lastChargeTime,
      @NonNull AppCompatTextView maxChargeCurrentLastCharge,
      @NonNull AppCompatTextView maximumTemperatureLastCharge,
      @NonNull AppCompatTextView minChargeCurrentLastCharge,
      @NonNull AppCompatTextView minimumTemperatureLastCharge,
      @NonNull AppCompatTextView sourceOfPowerLastCharge,
      @NonNull AppCompatTextView statusLastCharge, @NonNull AppCompatTextView voltageLastCharge) {
    this.rootView = rootView;
    this.averageChargeCurrentLastCharge = averageChargeCurrentLastCharge;
    this.averageTemperatureLastCharge = averageTemperatureLastCharge;
    this.batteryLevelLastCharge = batteryLevelLastCharge;
    this.capacityAddedLastCharge = capacityAddedLastCharge;
    this.chargingTimeLastCharge = chargingTimeLastCharge;
    this.currentCapacityLastCharge = currentCapacityLastCharge;
    this.fastChargeLastCharge = fastChargeLastCharge;
    this.lastChargeTime = lastChargeTime;
    this.maxChargeCurrentLastCharge = maxChargeCurrentLastCharge;
    this.maximumTemperatureLastCharge = maximumTemperatureLastCharge;
    this.minChargeCurrentLastCharge = minChargeCurrentLastCharge;
    this.minimumTemperatureLastCharge = minimumTemperatureLastCharge;
    this.sourceOfPowerLastCharge = sourceOfPowerLastCharge;
    this.statusLastCharge = statusLastCharge;
    this.voltageLastCharge = voltageLastCharge;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, for a caller that places the view itself.
   */
  @NonNull
  public static LastChargeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView, so callers that attach must
   * supply the container.
   */
  @NonNull
  public static LastChargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the ScrollView itself; with true, inflate
    // would return the parent and bind would look in the wrong tree.
    View root = inflater.inflate(R.layout.last_charge_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of id, and the first absent view ends the search. For
   * example, if status_last_charge and voltage_last_charge are both missing, the error names only
   * status_last_charge, and voltage_last_charge shows up only once that is fixed.
   */
  @NonNull
  public static LastChargeFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.average_charge_current_last_charge;
      AppCompatTextView averageChargeCurrentLastCharge = ViewBindings.findChildViewById(rootView, id);
      if (averageChargeCurrentLastCharge == null) {
        break missingId;
      }

      id = R.id.average_temperature_last_charge;
      AppCompatTextView averageTemperatureLastCharge = ViewBindings.findChildViewById(rootView, id);
      if (averageTemperatureLastCharge == null) {
        break missingId;
      }

      id = R.id.battery_level_last_charge;
      AppCompatTextView batteryLevelLastCharge = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevelLastCharge == null) {
        break missingId;
      }

      id = R.id.capacity_added_last_charge;
      AppCompatTextView capacityAddedLastCharge = ViewBindings.findChildViewById(rootView, id);
      if (capacityAddedLastCharge == null) {
        break missingId;
      }

      id = R.id.charging_time_last_charge;
      AppCompatTextView chargingTimeLastCharge = ViewBindings.findChildViewById(rootView, id);
      if (chargingTimeLastCharge == null) {
        break missingId;
      }

      id = R.id.current_capacity_last_charge;
      AppCompatTextView currentCapacityLastCharge = ViewBindings.findChildViewById(rootView, id);
      if (currentCapacityLastCharge == null) {
        break missingId;
      }

      id = R.id.fast_charge_last_charge;
      AppCompatTextView fastChargeLastCharge = ViewBindings.findChildViewById(rootView, id);
      if (fastChargeLastCharge == null) {
        break missingId;
      }

      id = R.id.last_charge_time;
      AppCompatTextView lastChargeTime = ViewBindings.findChildViewById(rootView, id);
      if (lastChargeTime == null) {
        break missingId;
      }

      id = R.id.max_charge_current_last_charge;
      AppCompatTextView maxChargeCurrentLastCharge = ViewBindings.findChildViewById(rootView, id);
      if (maxChargeCurrentLastCharge == null) {
        break missingId;
      }

      id = R.id.maximum_temperature_last_charge;
      AppCompatTextView maximumTemperatureLastCharge = ViewBindings.findChildViewById(rootView, id);
      if (maximumTemperatureLastCharge == null) {
        break missingId;
      }

      id = R.id.min_charge_current_last_charge;
      AppCompatTextView minChargeCurrentLastCharge = ViewBindings.findChildViewById(rootView, id);
      if (minChargeCurrentLastCharge == null) {
        break missingId;
      }

      id = R.id.minimum_temperature_last_charge;
      AppCompatTextView minimumTemperatureLastCharge = ViewBindings.findChildViewById(rootView, id);
      if (minimumTemperatureLastCharge == null) {
        break missingId;
      }

      id = R.id.source_of_power_last_charge;
      AppCompatTextView sourceOfPowerLastCharge = ViewBindings.findChildViewById(rootView, id);
      if (sourceOfPowerLastCharge == null) {
        break missingId;
      }

      id = R.id.status_last_charge;
      AppCompatTextView statusLastCharge = ViewBindings.findChildViewById(rootView, id);
      if (statusLastCharge == null) {
        break missingId;
      }

      id = R.id.voltage_last_charge;
      AppCompatTextView voltageLastCharge = ViewBindings.findChildViewById(rootView, id);
      if (voltageLastCharge == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after every lookup has passed, so a root of another
      // type throws ClassCastException here, never before a missing view is reported.
      return new LastChargeFragmentBinding((ScrollView) rootView, averageChargeCurrentLastCharge,
          averageTemperatureLastCharge, batteryLevelLastCharge, capacityAddedLastCharge,
          chargingTimeLastCharge, currentCapacityLastCharge, fastChargeLastCharge, lastChargeTime,
          maxChargeCurrentLastCharge, maximumTemperatureLastCharge, minChargeCurrentLastCharge,
          minimumTemperatureLastCharge, sourceOfPowerLastCharge, statusLastCharge,
          voltageLastCharge);
    }
    // getResourceName gives the full name, for example
    // com.bramedor.batterymonitor:id/voltage_last_charge.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the full resource name of the first view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
