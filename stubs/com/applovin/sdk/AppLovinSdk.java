// Stand-in for AppLovin's AppLovinSdk (ad SDK): its initialization callback type.
package com.applovin.sdk;

public final class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
