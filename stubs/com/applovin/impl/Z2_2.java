// Stand-in for an R8-renamed listener (AppLovin's package, the app's code): once the purchase is
// acknowledged, stores its token as the purchase token.
package com.applovin.impl;

import android.content.SharedPreferences;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.bramedor.batterymonitor.interfaces.PremiumInterface;

import kotlinx.coroutines.CoroutineScope;

public class Z2_2 implements AcknowledgePurchaseResponseListener {
    private final SharedPreferences preferences;
    private final Purchase purchase;

    public Z2_2(SharedPreferences preferences, Purchase purchase, CoroutineScope scope, PremiumInterface premiumInterface) {
        this.preferences = preferences;
        this.purchase = purchase;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingResult.OK) {
            preferences.edit().putString("purchase_token", purchase.getPurchaseToken()).apply();
        }
    }
}
