/*
 * Forwards two kinds of callbacks to static helper methods, passing along the MainActivity given
 * at construction. Bottom-navigation item selections go to
 * NavigationInterface.DefaultImpls.handleNavigationItem. Intent-sender start requests go to
 * CheckUpdateInterface.DefaultImpls.startUpdateIntentSender. The class keeps no state of its own
 * beyond that activity reference.
 */
package com.bramedor.batterymonitor.interfaces;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.google.android.play.core.common.IntentSenderForResultStarter;
import com.bramedor.batterymonitor.activities.MainActivity;
import com.bramedor.batterymonitor.interfaces.views.NavigationInterface;

public final class MainNavigationListener implements NavigationBarView.OnItemSelectedListener, IntentSenderForResultStarter {
    public final MainActivity activity;

    public MainNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // Returns the helper's boolean as is; under NavigationBarView.OnItemSelectedListener, true
        // marks the tapped item as selected.
        return NavigationInterface.DefaultImpls.handleNavigationItem(this.activity, menuItem);
    }

    @Override
    public final void startIntentSenderForResult(IntentSender intentSender, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) {
        // Passes all seven arguments through unchanged, with the held activity placed first.
        CheckUpdateInterface.DefaultImpls.startUpdateIntentSender(this.activity, intentSender, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
    }

}
