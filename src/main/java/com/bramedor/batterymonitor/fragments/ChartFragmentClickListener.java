/*
 * Routes a button click on ChartNoPremiumFragment to one of two static handlers, chosen by the
 * type code given at construction: 0 goes to the show-ad handler, and the purchase handler takes
 * the rest.
 */
package com.bramedor.batterymonitor.fragments;

import android.view.View;

public final class ChartFragmentClickListener implements View.OnClickListener {
    public final int type;
    public final ChartNoPremiumFragment fragment;

    public ChartFragmentClickListener(ChartNoPremiumFragment chartNoPremiumFragment, int i) {
        this.type = i;
        this.fragment = chartNoPremiumFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ChartNoPremiumFragment.onShowAdClick(this.fragment, view);
                return;
            // Any value other than 0 lands here, not only 1.
            default:
                ChartNoPremiumFragment.onPurchasePremiumClick(this.fragment, view);
                return;
        }
    }
}
