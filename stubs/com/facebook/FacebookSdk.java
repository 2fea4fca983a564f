// Stand-in for the Facebook SDK's com.facebook.FacebookSdk: its init step tells the callback, and nothing else starts.
package com.facebook;

public class FacebookSdk {
    public interface InitializeCallback {
        void onInitialized();
    }

    public static Object d(InitializeCallback callback) {
        if (callback != null) {
            callback.onInitialized();
        }
        return null;
    }
}
