/*
 * Builds a typed holder for R.layout.charge_discharge_fragment. inflate inflates the layout,
 * optionally adds it to a parent and hands the result to bind. bind walks a fixed list of twenty
 * ids and either passes every view it found to the private constructor or throws with the name of
 * the first id it could not find. Callers then reach each row through a public field and the whole
 * tree through getRoot.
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
 * Holds the ScrollView root of R.layout.charge_discharge_fragment and its twenty text views. Each
 * is set once and never reassigned. Every field is non-null because bind throws rather than build
 * a partial binding.
 */
public final class ChargeDischargeFragmentBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way to reach it, already typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Field names are the camelCase form of the view ids, but several ids are written snake_case in
   * the layout, for instance average_charge_discharge_current, charge_current, fast_charge,
   * screen_time and source_of_power, while others such as chargingTime keep camelCase; bind pairs
   * each field with its exact id, so a search for a view by name needs both spellings.
   */
  @NonNull
  public final AppCompatTextView averageChargeDischargeCurrent;

  @NonNull
  public final AppCompatTextView averageTemperature;

  @NonNull
  public final AppCompatTextView batteryLevel;

  @NonNull
  public final AppCompatTextView capacityAddedEvneBex;

  @NonNull
  public final AppCompatTextView chargeCurrent;

  @NonNull
  public final AppCompatTextView chargingCurrentLimit;

  @NonNull
  public final AppCompatTextView chargingTime;

  @NonNull
  public final AppCompatTextView chargingTimeRemaining;

  @NonNull
  public final AppCompatTextView currentCapacityEvneBex;

  @NonNull
  public final AppCompatTextView fastCharge;

  @NonNull
  public final AppCompatTextView maxEvneBexCurrent;

  @NonNull
  public final AppCompatTextView maximumTemperature;

  @NonNull
  public final AppCompatTextView minEvneBexCurrent;

  @NonNull
  public final AppCompatTextView minimumTemperature;

  @NonNull
  public final AppCompatTextView remainingBatteryTime;

  @NonNull
  public final AppCompatTextView screenTime;

  @NonNull
  public final AppCompatTextView sourceOfPower;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView temperature;

  @NonNull
  public final AppCompatTextView voltage;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument. The
   * argument order must match the call in bind: all but the root share one type, so a swap would
   * still compile and silently mislabel fields.
   */
  private ChargeDischargeFragmentBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView averageChargeDischargeCurrent,
      @NonNull AppCompatTextView averageTemperature, @NonNull AppCompatTextView batteryLevel,
      @NonNull AppCompatTextView capacityAddedEvneBex,
      @NonNull AppCompatTextView chargeCurrent, @NonNull AppCompatTextView chargingCurrentLimit,
      @NonNull AppCompatTextView chargingTime, @NonNull AppCompatTextView chargingTimeRemaining,
      @NonNull AppCompatTextView currentCapacityEvneBex,
      @NonNull AppCompatTextView fastCharge, @NonNull AppCompatTextView maxEvneBexCurrent,
      @NonNull AppCompatTextView maximumTemperature,
      @NonNull AppCompatTextView minEvneBexCurrent,
      @NonNull AppCompatTextView minimumTemperature,
      @NonNull AppCompatTextView remainingBatteryTime, @NonNull AppCompatTextView screenTime,
      @NonNull AppCompatTextView sourceOfPower, @NonNull AppCompatTextView status,
      @NonNull AppCompatTextView temperature, @NonNull AppCompatTextView voltage) {
    // The assignments mirror the parameter list one to one; since the twenty views share one type,
    // the compiler cannot catch two swapped lines here either.
    this.rootView = rootView;
    this.averageChargeDischargeCurrent = averageChargeDischargeCurrent;
    this.averageTemperature = averageTemperature;
    this.batteryLevel = batteryLevel;
    this.capacityAddedEvneBex = capacityAddedEvneBex;
    this.chargeCurrent = chargeCurrent;
    this.chargingCurrentLimit = chargingCurrentLimit;
    this.chargingTime = chargingTime;
    this.chargingTimeRemaining = chargingTimeRemaining;
    this.currentCapacityEvneBex = currentCapacityEvneBex;
    this.fastCharge = fastCharge;
    this.maxEvneBexCurrent = maxEvneBexCurrent;
    this.maximumTemperature = maximumTemperature;
    this.minEvneBexCurrent = minEvneBexCurrent;
    this.minimumTemperature = minimumTemperature;
    this.remainingBatteryTime = remainingBatteryTime;
    this.screenTime = screenTime;
    this.sourceOfPower = sourceOfPower;
    this.status = status;
    this.temperature = temperature;
    this.voltage = voltage;
  }

  /**
   * Narrows ViewBinding's View return type, so callers get the ScrollView without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Returns a binding whose root has no parent; the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static ChargeDischargeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means LayoutInflater cannot build layout params, so the root's own
    // layout_width and layout_height attributes are dropped.
    return inflate(inflater, null, false);
  }

  /**
   * Every path ends in bind, so a layout missing a view throws from inflate as well.
   */
  @NonNull
  public static ChargeDischargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so parent only supplies layout params. Attaching is done
    // by hand below so that root stays the inflated view; an attaching inflate would return the
    // parent instead.
    View root = inflater.inflate(R.layout.charge_discharge_fragment, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      // The root joins parent before bind runs, so it stays attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view that is already inflated. rootView must be a ScrollView, or the cast at the end
   * throws ClassCastException even after every lookup succeeds.
   */
  @NonNull
  public static ChargeDischargeFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // id always holds the id of the lookup last tried, so a break leaves it on the missing view.
    // Lookups after the first null are never checked, so a layout missing several views reports
    // only one per run.
    missingId: {
      // ViewBindings.findChildViewById looks among the descendants of rootView and returns null
      // when none has the id; each null check below turns that into a break.
      id = R.id.average_charge_discharge_current;
      // The declared type of each local is the expected view class. A view with the right id but
      // another class fails with ClassCastException, not the missing-view message.
      AppCompatTextView averageChargeDischargeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (averageChargeDischargeCurrent == null) {
        // break missingId jumps over the return at the end of the block and lands on the message
        // and the throw after it.
        break missingId;
      }

      // Lookups follow the alphabetical order of the field names, which is also the constructor's
      // parameter order; a new view goes into the same slot in the field list, the lookups, the
      // constructor and the call.
      id = R.id.average_temperature;
      AppCompatTextView averageTemperature = ViewBindings.findChildViewById(rootView, id);
      if (averageTemperature == null) {
        break missingId;
      }

      // The id only has to exist in some resource for this to compile; a layout variant, such as
      // another configuration's copy, that lacks the view still compiles and fails here at run
      // time.
      id = R.id.batteryLevel;
      AppCompatTextView batteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevel == null) {
        break missingId;
      }

      id = R.id.capacityAddedEvneBex;
      AppCompatTextView capacityAddedEvneBex = ViewBindings.findChildViewById(rootView, id);
      if (capacityAddedEvneBex == null) {
        break missingId;
      }

      id = R.id.charge_current;
      AppCompatTextView chargeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (chargeCurrent == null) {
        break missingId;
      }

      id = R.id.chargingCurrentLimit;
      AppCompatTextView chargingCurrentLimit = ViewBindings.findChildViewById(rootView, id);
      if (chargingCurrentLimit == null) {
        break missingId;
      }

      id = R.id.chargingTime;
      AppCompatTextView chargingTime = ViewBindings.findChildViewById(rootView, id);
      if (chargingTime == null) {
        break missingId;
      }

      id = R.id.chargingTimeRemaining;
      AppCompatTextView chargingTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (chargingTimeRemaining == null) {
        break missingId;
      }

      id = R.id.currentCapacityEvneBex;
      AppCompatTextView currentCapacityEvneBex = ViewBindings.findChildViewById(rootView, id);
      if (currentCapacityEvneBex == null) {
        break missingId;
      }

      // Example: a layout that has the first nine views but lacks fast_charge passes every check
      // up to this one, breaks here with id holding R.id.fast_charge, and the message ends in that
      // id's resource name, of the form package:id/fast_charge.
      id = R.id.fast_charge;
      AppCompatTextView fastCharge = ViewBindings.findChildViewById(rootView, id);
      if (fastCharge == null) {
        break missingId;
      }

      id = R.id.maxEvneBexCurrent;
      AppCompatTextView maxEvneBexCurrent = ViewBindings.findChildViewById(rootView, id);
      if (maxEvneBexCurrent == null) {
        break missingId;
      }

      id = R.id.maximumTemperature;
      AppCompatTextView maximumTemperature = ViewBindings.findChildViewById(rootView, id);
      if (maximumTemperature == null) {
        break missingId;
      }

      id = R.id.minEvneBexCurrent;
      AppCompatTextView minEvneBexCurrent = ViewBindings.findChildViewById(rootView, id);
      if (minEvneBexCurrent == null) {
        break missingId;
      }

      id = R.id.minimumTemperature;
      AppCompatTextView minimumTemperature = ViewBindings.findChildViewById(rootView, id);
      if (minimumTemperature == null) {
        break missingId;
      }

      id = R.id.remainingBatteryTime;
      AppCompatTextView remainingBatteryTime = ViewBindings.findChildViewById(rootView, id);
      if (remainingBatteryTime == null) {
        break missingId;
      }

      id = R.id.screen_time;
      AppCompatTextView screenTime = ViewBindings.findChildViewById(rootView, id);
      if (screenTime == null) {
        break missingId;
      }

      id = R.id.source_of_power;
      AppCompatTextView sourceOfPower = ViewBindings.findChildViewById(rootView, id);
      if (sourceOfPower == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.temperature;
      AppCompatTextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.voltage;
      AppCompatTextView voltage = ViewBindings.findChildViewById(rootView, id);
      if (voltage == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view.
      return new ChargeDischargeFragmentBinding((ScrollView) rootView, averageChargeDischargeCurrent,
          averageTemperature, batteryLevel, capacityAddedEvneBex, chargeCurrent,
          chargingCurrentLimit, chargingTime, chargingTimeRemaining, currentCapacityEvneBex,
          fastCharge, maxEvneBexCurrent, maximumTemperature, minEvneBexCurrent,
          minimumTemperature, remainingBatteryTime, screenTime, sourceOfPower, status, temperature,
          voltage);
    }
    // getResourceName gives the "package:type/entry" form of id for the message. It throws
    // Resources.NotFoundException if the id is not in this view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout that lacks a view surfaces as a crash at inflate or bind time rather
    // than a value the caller must handle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
