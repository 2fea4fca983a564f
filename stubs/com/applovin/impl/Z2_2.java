// Stand-in for an R8-renamed listener (AppLovin's package, the app's code): once the purchase is
// acknowledged, stores its token as the purchase token and, for a real (144-character) one, unlocks
// premium in the scope.
package com.applovin.impl;

import android.content.SharedPreferences;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.bramedor.batterymonitor.interfaces.PremiumFeaturesUnlockedCheckKt;
import com.bramedor.batterymonitor.interfaces.PremiumInterface;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public class Z2_2 implements AcknowledgePurchaseResponseListener {
    private final SharedPreferences preferences;
    private final Purchase purchase;
    private final CoroutineScope scope;
    private final PremiumInterface premiumInterface;

    public Z2_2(SharedPreferences preferences, Purchase purchase, CoroutineScope scope, PremiumInterface premiumInterface) {
        this.preferences = preferences;
        this.purchase = purchase;
        this.scope = scope;
        this.premiumInterface = premiumInterface;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            preferences.edit().putString("purchase_token", purchase.getPurchaseToken()).apply();
            PremiumInterface.Companion.setPremiumValue(purchase.getPurchaseToken().length() == 144);
            if (PremiumInterface.Companion.isPremiumValue()) {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (s, continuation) -> PremiumFeaturesUnlockedCheckKt.PremiumFeaturesUnlockedCheck(premiumInterface, continuation));
            }
        }
    }
}
