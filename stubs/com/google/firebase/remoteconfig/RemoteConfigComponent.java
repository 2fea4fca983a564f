// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.RemoteConfigComponent (firebase-config is not served): no config instance is made.
package com.google.firebase.remoteconfig;

public class RemoteConfigComponent {
    /**
     * Always null here; Remote Config's component returns the default-namespace
     * FirebaseRemoteConfig.
     */
    public Object getDefault() {
        return null;
    }
}
