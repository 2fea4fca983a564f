/*
 * Gives typed access to the service_notification_big_content layout: a plain LinearLayout root
 * with 12 TextView children. Calling either inflate overload runs bind, which looks up each child
 * by id in a fixed order. Only when all are present does bind pass them to the private
 * constructor, and otherwise it throws an exception naming the first missing id. Every field is
 * final and set once, so a binding always reflects the single view tree it was built from. Unlike
 * the overlay binding, it uses framework LinearLayout and TextView types rather than AppCompat
 * ones.
 */
package com.bramedor.batterymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramedor.batterymonitor.R;

/**
 * All id lookups happen once, in bind. The public fields afterwards give direct access to the
 * found text views.
 */
public final class ServiceNotificationBigContentBinding implements ViewBinding {
    /**
     * The root returned by getRoot. It is declared before the text view fields, but the
     * constructor still takes it as the first argument.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView batteryLevelServiceNotification;
    @NonNull
    public final TextView batteryWearServiceNotification;
    @NonNull
    public final TextView capacityAddedServiceNotification;
    @NonNull
    public final TextView evneBexCurrentServiceNotification;
    @NonNull
    public final TextView chargingTimeServiceNotification;
    @NonNull
    public final TextView currentCapacityServiceNotification;
    @NonNull
    public final TextView numberOfCyclesServiceNotification;
    @NonNull
    public final TextView residualCapacityServiceNotification;
    @NonNull
    public final TextView sourceOfPowerServiceNotification;
    @NonNull
    public final TextView statusServiceNotification;
    @NonNull
    public final TextView temperatureServiceNotification;
    @NonNull
    public final TextView voltageServiceNotification;

    /**
     * Private, so instances come only from bind after every child was found. Eleven of the
     * parameters are TextView, so a reordered call would compile and bind fields to the wrong
     * views. The order must match the call in bind.
     */
    private ServiceNotificationBigContentBinding(@NonNull LinearLayout rootView,
            @NonNull TextView batteryLevelServiceNotification,
            @NonNull TextView batteryWearServiceNotification,
            @NonNull TextView capacityAddedServiceNotification,
            @NonNull TextView evneBexCurrentServiceNotification,
            @NonNull TextView chargingTimeServiceNotification,
            @NonNull TextView currentCapacityServiceNotification,
            @NonNull TextView numberOfCyclesServiceNotification,
            @NonNull TextView residualCapacityServiceNotification,
            @NonNull TextView sourceOfPowerServiceNotification,
            @NonNull TextView statusServiceNotification,
            @NonNull TextView temperatureServiceNotification,
            @NonNull TextView voltageServiceNotification) {
        this.rootView = rootView;
        this.batteryLevelServiceNotification = batteryLevelServiceNotification;
        this.batteryWearServiceNotification = batteryWearServiceNotification;
        this.capacityAddedServiceNotification = capacityAddedServiceNotification;
        this.evneBexCurrentServiceNotification = evneBexCurrentServiceNotification;
        this.chargingTimeServiceNotification = chargingTimeServiceNotification;
        this.currentCapacityServiceNotification = currentCapacityServiceNotification;
        this.numberOfCyclesServiceNotification = numberOfCyclesServiceNotification;
        this.residualCapacityServiceNotification = residualCapacityServiceNotification;
        this.sourceOfPowerServiceNotification = sourceOfPowerServiceNotification;
        this.statusServiceNotification = statusServiceNotification;
        this.temperatureServiceNotification = temperatureServiceNotification;
        this.voltageServiceNotification = voltageServiceNotification;
    }

    /**
     * Narrows the return type to the framework LinearLayout that the layout uses as its root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceNotificationBigContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is required when attachToParent is true, since addView is called on it
     * directly. When not attaching, the parent only influences the root's generated layout params.
     */
    @NonNull
    public static ServiceNotificationBigContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself, which bind needs.
        // Attaching is then done separately just below.
        View root = inflater.inflate(R.layout.service_notification_big_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Succeeds only if all 12 ids are found below rootView, and the root must be a LinearLayout
     * for the final cast. For example, if sourceOfPowerServiceNotification were missing, the first
     * eight lookups would pass and the exception would name that id.
     */
    @NonNull
    public static ServiceNotificationBigContentBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with id naming it.
        int id;
        missingId: {
            id = R.id.batteryLevelServiceNotification;
            // The search covers rootView's children and their subtrees, not rootView itself.
            TextView batteryLevelServiceNotification = ViewBindings.findChildViewById(rootView, id);
            if (batteryLevelServiceNotification == null) {
                break missingId;
            }

            id = R.id.batteryWearServiceNotification;
            TextView batteryWearServiceNotification = ViewBindings.findChildViewById(rootView, id);
            if (batteryWearServiceNotification == null) {
                break missingId;
            }

            id = R.id.capacityAddedServiceNotification;
            TextView capacityAddedServiceNotification = ViewBindings.findChildViewById(rootView, id);
            if (capacityAddedServiceNotification == null) {
                break missingId;
            }

            id = R.id.evneBexCurrentServiceNotification;
            TextView evneBexCurrentServiceNotification = ViewBindings.findChildViewById(rootView, id);
            if (evneBexCurrentServiceNotification == null) {
                break missingId;
            }

            id = R.id.chargingTimeServiceNotification;
            TextView chargingTimeServiceNotification = ViewBindings.findChildViewById(rootView, id);
            if (chargingTimeServiceNotification == null) {
                break missingId;
            }

            id = R.id.currentCapacityServiceNotification;
            TextView currentCapacityServiceNotification = ViewBindings.findChildViewById(rootView, id);
            if (currentCapacityServiceNotification == null) {
                break missingId;
            }

            id = R.id.numberOfCyclesServiceNotification;
            TextView numberOfCyclesServiceNotification = ViewBindings.findChildViewById(rootView, id);
            if (numberOfCyclesServiceNotification == null) {
                break missingId;
            }

            id = R.id.residualCapacityServiceNotification;
            TextView residualCapacityServiceNotification = ViewBindings.findChildViewById(rootView, id);
            if (residualCapacityServiceNotification == null) {
                break missingId;
            }

            id = R.id.sourceOfPowerServiceNotification;
            TextView sourceOfPowerServiceNotification = ViewBindings.findChildViewById(rootView, id);
            if (sourceOfPowerServiceNotification == null) {
                break missingId;
            }

            id = R.id.statusServiceNotification;
            TextView statusServiceNotification = ViewBindings.findChildViewById(rootView, id);
            if (statusServiceNotification == null) {
                break missingId;
            }

            id = R.id.temperatureServiceNotification;
            TextView temperatureServiceNotification = ViewBindings.findChildViewById(rootView, id);
            if (temperatureServiceNotification == null) {
                break missingId;
            }

            id = R.id.voltageServiceNotification;
            TextView voltageServiceNotification = ViewBindings.findChildViewById(rootView, id);
            if (voltageServiceNotification == null) {
                break missingId;
            }

            // Reached only after every lookup returned a view. The arguments follow the
            // constructor's parameter order one for one.
            return new ServiceNotificationBigContentBinding((LinearLayout) rootView, batteryLevelServiceNotification, batteryWearServiceNotification, capacityAddedServiceNotification, evneBexCurrentServiceNotification, chargingTimeServiceNotification, currentCapacityServiceNotification, numberOfCyclesServiceNotification, residualCapacityServiceNotification, sourceOfPowerServiceNotification, statusServiceNotification, temperatureServiceNotification, voltageServiceNotification);
        }
        // Converts the id left by the failed lookup into its resource name, such as
        // com.bramedor.batterymonitor:id/statusServiceNotification, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
