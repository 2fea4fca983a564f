// Stand-in for the Facebook Audience Network SDK's AudienceNetworkAds: its init listener and result types.
package com.facebook.ads;

public final class AudienceNetworkAds {
    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
        boolean isSuccess();

        String getMessage();
    }
}
