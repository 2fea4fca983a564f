/*
 * Builds a typed handle over the overlay_layout resource: one inflated LinearLayoutCompat root
 * plus 27 AppCompatTextView children, each reachable as a final field instead of by id lookup.
 * Both inflate overloads funnel into bind, which looks up every child by id and hands the results
 * to the private constructor. Only bind can build an instance, so a binding exists only when every
 * required view was found. No field changes after construction, and the object keeps no other
 * state, so one binding stays tied to the view tree it was built from.
 */
package com.bramedor.batterymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramedor.batterymonitor.R;

/**
 * Every id lookup happens once, in bind. The fields then give direct access to the same view
 * objects for as long as the caller keeps the binding.
 */
public final class OverlayLayoutBinding implements ViewBinding {
    /**
     * Each text view field is set once by the constructor from a child found in bind. It is
     * non-null because bind throws before construction if any lookup fails.
     */
    @NonNull
    public final AppCompatTextView averageEvneBexCurrentOverlay;
    @NonNull
    public final AppCompatTextView averageTemperatureOverlay;
    @NonNull
    public final AppCompatTextView batteryHealthOverlay;
    @NonNull
    public final AppCompatTextView batteryLevelOverlay;
    @NonNull
    public final AppCompatTextView batteryWearOverlay;
    @NonNull
    public final AppCompatTextView capacityAddedOverlay;
    @NonNull
    public final AppCompatTextView evneBexCurrentOverlay;
    @NonNull
    public final AppCompatTextView chargingCurrentLimitOverlay;
    @NonNull
    public final AppCompatTextView chargingTimeOverlay;
    @NonNull
    public final AppCompatTextView chargingTimeRemainingOverlay;
    @NonNull
    public final AppCompatTextView currentCapacityOverlay;
    @NonNull
    public final AppCompatTextView fastChargeOverlay;
    @NonNull
    public final AppCompatTextView maxEvneBexCurrentOverlay;
    @NonNull
    public final AppCompatTextView maximumTemperatureOverlay;
    @NonNull
    public final AppCompatTextView minEvneBexCurrentOverlay;
    @NonNull
    public final AppCompatTextView minimumTemperatureOverlay;
    @NonNull
    public final AppCompatTextView numberOfChargesOverlay;
    @NonNull
    public final AppCompatTextView numberOfCyclesAndroidOverlay;
    @NonNull
    public final AppCompatTextView numberOfCyclesOverlay;
    @NonNull
    public final AppCompatTextView numberOfFullChargesOverlay;
    /**
     * Holds the very same object as rootView. bind takes it by casting the root rather than by an
     * id search, so both references always point to one view.
     */
    @NonNull
    public final LinearLayoutCompat overlayLinearLayout;
    @NonNull
    public final AppCompatTextView remainingBatteryTimeOverlay;
    @NonNull
    public final AppCompatTextView residualCapacityOverlay;
    @NonNull
    public final AppCompatTextView screenTimeOverlay;
    @NonNull
    public final AppCompatTextView sourceOfPowerOverlay;
    @NonNull
    public final AppCompatTextView statusOverlay;
    @NonNull
    public final AppCompatTextView temperatureOverlay;
    @NonNull
    public final AppCompatTextView voltageOverlay;
    /**
     * Kept private and exposed through getRoot. The root is what a caller attaches to a window or
     * parent; the public fields are its descendants.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Private so that only bind can create a binding, after it has checked every view. The
     * parameter order must match the argument order in bind exactly. All but two parameters share
     * the AppCompatTextView type, so a swap would still compile and silently point fields at the
     * wrong views.
     */
    private OverlayLayoutBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView averageEvneBexCurrentOverlay,
            @NonNull AppCompatTextView averageTemperatureOverlay,
            @NonNull AppCompatTextView batteryHealthOverlay,
            @NonNull AppCompatTextView batteryLevelOverlay,
            @NonNull AppCompatTextView batteryWearOverlay,
            @NonNull AppCompatTextView capacityAddedOverlay,
            @NonNull AppCompatTextView evneBexCurrentOverlay,
            @NonNull AppCompatTextView chargingCurrentLimitOverlay,
            @NonNull AppCompatTextView chargingTimeOverlay,
            @NonNull AppCompatTextView chargingTimeRemainingOverlay,
            @NonNull AppCompatTextView currentCapacityOverlay,
            @NonNull AppCompatTextView fastChargeOverlay,
            @NonNull AppCompatTextView maxEvneBexCurrentOverlay,
            @NonNull AppCompatTextView maximumTemperatureOverlay,
            @NonNull AppCompatTextView minEvneBexCurrentOverlay,
            @NonNull AppCompatTextView minimumTemperatureOverlay,
            @NonNull AppCompatTextView numberOfChargesOverlay,
            @NonNull AppCompatTextView numberOfCyclesAndroidOverlay,
            @NonNull AppCompatTextView numberOfCyclesOverlay,
            @NonNull AppCompatTextView numberOfFullChargesOverlay,
            @NonNull LinearLayoutCompat overlayLinearLayout,
            @NonNull AppCompatTextView remainingBatteryTimeOverlay,
            @NonNull AppCompatTextView residualCapacityOverlay,
            @NonNull AppCompatTextView screenTimeOverlay,
            @NonNull AppCompatTextView sourceOfPowerOverlay,
            @NonNull AppCompatTextView statusOverlay,
            @NonNull AppCompatTextView temperatureOverlay,
            @NonNull AppCompatTextView voltageOverlay) {
        this.rootView = rootView;
        this.averageEvneBexCurrentOverlay = averageEvneBexCurrentOverlay;
        this.averageTemperatureOverlay = averageTemperatureOverlay;
        this.batteryHealthOverlay = batteryHealthOverlay;
        this.batteryLevelOverlay = batteryLevelOverlay;
        this.batteryWearOverlay = batteryWearOverlay;
        this.capacityAddedOverlay = capacityAddedOverlay;
        this.evneBexCurrentOverlay = evneBexCurrentOverlay;
        this.chargingCurrentLimitOverlay = chargingCurrentLimitOverlay;
        this.chargingTimeOverlay = chargingTimeOverlay;
        this.chargingTimeRemainingOverlay = chargingTimeRemainingOverlay;
        this.currentCapacityOverlay = currentCapacityOverlay;
        this.fastChargeOverlay = fastChargeOverlay;
        this.maxEvneBexCurrentOverlay = maxEvneBexCurrentOverlay;
        this.maximumTemperatureOverlay = maximumTemperatureOverlay;
        this.minEvneBexCurrentOverlay = minEvneBexCurrentOverlay;
        this.minimumTemperatureOverlay = minimumTemperatureOverlay;
        this.numberOfChargesOverlay = numberOfChargesOverlay;
        this.numberOfCyclesAndroidOverlay = numberOfCyclesAndroidOverlay;
        this.numberOfCyclesOverlay = numberOfCyclesOverlay;
        this.numberOfFullChargesOverlay = numberOfFullChargesOverlay;
        this.overlayLinearLayout = overlayLinearLayout;
        this.remainingBatteryTimeOverlay = remainingBatteryTimeOverlay;
        this.residualCapacityOverlay = residualCapacityOverlay;
        this.screenTimeOverlay = screenTimeOverlay;
        this.sourceOfPowerOverlay = sourceOfPowerOverlay;
        this.statusOverlay = statusOverlay;
        this.temperatureOverlay = temperatureOverlay;
        this.voltageOverlay = voltageOverlay;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayoutCompat, so callers get the concrete root
     * type without casting.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The new tree stays detached, and the root gets no layout params
     * generated from a parent; the caller must supply them when adding it somewhere.
     */
    @NonNull
    public static OverlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because addView is called on it
     * directly. When parent is given but attachToParent is false, the parent only shapes the
     * root's layout params and the tree stays detached.
     */
    @NonNull
    public static OverlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching. The inflater then returns the layout's
        // own root rather than the parent, and bind needs that root. Attaching is done by hand
        // just below.
        View root = inflater.inflate(R.layout.overlay_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws if the inflated layout lacks any required id.
        return bind(root);
    }

    /**
     * Checks every required child id in a fixed order and stops at the first one missing. For
     * example, if statusOverlay were absent, the lookups up to sourceOfPowerOverlay would succeed,
     * id would then hold R.id.statusOverlay, and the exception would name that id. The root must
     * be a LinearLayoutCompat, or the casts below throw ClassCastException.
     */
    @NonNull
    public static OverlayLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with id naming it.
        int id;
        missingId: {
            id = R.id.averageEvneBexCurrentOverlay;
            // findChildViewById searches only below rootView, through its children, so an id set
            // on the root itself would not be matched here.
            AppCompatTextView averageEvneBexCurrentOverlay = ViewBindings.findChildViewById(rootView, id);
            if (averageEvneBexCurrentOverlay == null) {
                break missingId;
            }

            id = R.id.averageTemperatureOverlay;
            AppCompatTextView averageTemperatureOverlay = ViewBindings.findChildViewById(rootView, id);
            if (averageTemperatureOverlay == null) {
                break missingId;
            }

            id = R.id.batteryHealthOverlay;
            AppCompatTextView batteryHealthOverlay = ViewBindings.findChildViewById(rootView, id);
            if (batteryHealthOverlay == null) {
                break missingId;
            }

            id = R.id.batteryLevelOverlay;
            AppCompatTextView batteryLevelOverlay = ViewBindings.findChildViewById(rootView, id);
            if (batteryLevelOverlay == null) {
                break missingId;
            }

            id = R.id.batteryWearOverlay;
            AppCompatTextView batteryWearOverlay = ViewBindings.findChildViewById(rootView, id);
            if (batteryWearOverlay == null) {
                break missingId;
            }

            id = R.id.capacityAddedOverlay;
            AppCompatTextView capacityAddedOverlay = ViewBindings.findChildViewById(rootView, id);
            if (capacityAddedOverlay == null) {
                break missingId;
            }

            id = R.id.evneBexCurrentOverlay;
            AppCompatTextView evneBexCurrentOverlay = ViewBindings.findChildViewById(rootView, id);
            if (evneBexCurrentOverlay == null) {
                break missingId;
            }

            id = R.id.chargingCurrentLimitOverlay;
            AppCompatTextView chargingCurrentLimitOverlay = ViewBindings.findChildViewById(rootView, id);
            if (chargingCurrentLimitOverlay == null) {
                break missingId;
            }

            id = R.id.chargingTimeOverlay;
            AppCompatTextView chargingTimeOverlay = ViewBindings.findChildViewById(rootView, id);
            if (chargingTimeOverlay == null) {
                break missingId;
            }

            id = R.id.chargingTimeRemainingOverlay;
            AppCompatTextView chargingTimeRemainingOverlay = ViewBindings.findChildViewById(rootView, id);
            if (chargingTimeRemainingOverlay == null) {
                break missingId;
            }

            id = R.id.currentCapacityOverlay;
            AppCompatTextView currentCapacityOverlay = ViewBindings.findChildViewById(rootView, id);
            if (currentCapacityOverlay == null) {
                break missingId;
            }

            id = R.id.fastChargeOverlay;
            AppCompatTextView fastChargeOverlay = ViewBindings.findChildViewById(rootView, id);
            if (fastChargeOverlay == null) {
                break missingId;
            }

            id = R.id.maxEvneBexCurrentOverlay;
            AppCompatTextView maxEvneBexCurrentOverlay = ViewBindings.findChildViewById(rootView, id);
            if (maxEvneBexCurrentOverlay == null) {
                break missingId;
            }

            id = R.id.maximumTemperatureOverlay;
            AppCompatTextView maximumTemperatureOverlay = ViewBindings.findChildViewById(rootView, id);
            if (maximumTemperatureOverlay == null) {
                break missingId;
            }

            id = R.id.minEvneBexCurrentOverlay;
            AppCompatTextView minEvneBexCurrentOverlay = ViewBindings.findChildViewById(rootView, id);
            if (minEvneBexCurrentOverlay == null) {
                break missingId;
            }

            id = R.id.minimumTemperatureOverlay;
            AppCompatTextView minimumTemperatureOverlay = ViewBindings.findChildViewById(rootView, id);
            if (minimumTemperatureOverlay == null) {
                break missingId;
            }

            id = R.id.numberOfChargesOverlay;
            AppCompatTextView numberOfChargesOverlay = ViewBindings.findChildViewById(rootView, id);
            if (numberOfChargesOverlay == null) {
                break missingId;
            }

            id = R.id.numberOfCyclesAndroidOverlay;
            AppCompatTextView numberOfCyclesAndroidOverlay = ViewBindings.findChildViewById(rootView, id);
            if (numberOfCyclesAndroidOverlay == null) {
                break missingId;
            }

            id = R.id.numberOfCyclesOverlay;
            AppCompatTextView numberOfCyclesOverlay = ViewBindings.findChildViewById(rootView, id);
            if (numberOfCyclesOverlay == null) {
                break missingId;
            }

            id = R.id.numberOfFullChargesOverlay;
            AppCompatTextView numberOfFullChargesOverlay = ViewBindings.findChildViewById(rootView, id);
            if (numberOfFullChargesOverlay == null) {
                break missingId;
            }

            // Not looked up by id: a search over the children cannot match the root. The root
            // serves as this view, so the cast needs no null check and cannot trigger the
            // missing-view exit.
            LinearLayoutCompat overlayLinearLayout = (LinearLayoutCompat) rootView;

            id = R.id.remainingBatteryTimeOverlay;
            AppCompatTextView remainingBatteryTimeOverlay = ViewBindings.findChildViewById(rootView, id);
            if (remainingBatteryTimeOverlay == null) {
                break missingId;
            }

            id = R.id.residualCapacityOverlay;
            AppCompatTextView residualCapacityOverlay = ViewBindings.findChildViewById(rootView, id);
            if (residualCapacityOverlay == null) {
                break missingId;
            }

            id = R.id.screenTimeOverlay;
            AppCompatTextView screenTimeOverlay = ViewBindings.findChildViewById(rootView, id);
            if (screenTimeOverlay == null) {
                break missingId;
            }

            id = R.id.sourceOfPowerOverlay;
            AppCompatTextView sourceOfPowerOverlay = ViewBindings.findChildViewById(rootView, id);
            if (sourceOfPowerOverlay == null) {
                break missingId;
            }

            id = R.id.statusOverlay;
            AppCompatTextView statusOverlay = ViewBindings.findChildViewById(rootView, id);
            if (statusOverlay == null) {
                break missingId;
            }

            id = R.id.temperatureOverlay;
            AppCompatTextView temperatureOverlay = ViewBindings.findChildViewById(rootView, id);
            if (temperatureOverlay == null) {
                break missingId;
            }

            id = R.id.voltageOverlay;
            AppCompatTextView voltageOverlay = ViewBindings.findChildViewById(rootView, id);
            if (voltageOverlay == null) {
                break missingId;
            }

            // Reached only when all 27 lookups succeeded. The argument order mirrors the
            // constructor's parameter list.
            return new OverlayLayoutBinding((LinearLayoutCompat) rootView, averageEvneBexCurrentOverlay, averageTemperatureOverlay, batteryHealthOverlay, batteryLevelOverlay, batteryWearOverlay, capacityAddedOverlay, evneBexCurrentOverlay, chargingCurrentLimitOverlay, chargingTimeOverlay, chargingTimeRemainingOverlay, currentCapacityOverlay, fastChargeOverlay, maxEvneBexCurrentOverlay, maximumTemperatureOverlay, minEvneBexCurrentOverlay, minimumTemperatureOverlay, numberOfChargesOverlay, numberOfCyclesAndroidOverlay, numberOfCyclesOverlay, numberOfFullChargesOverlay, overlayLinearLayout, remainingBatteryTimeOverlay, residualCapacityOverlay, screenTimeOverlay, sourceOfPowerOverlay, statusOverlay, temperatureOverlay, voltageOverlay);
        }
        // Turns the numeric id into its full resource name, in package:type/entry form such as
        // com.bramedor.batterymonitor:id/voltageOverlay, so the message says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
