// Stand-in for the org.bidon mediation SDK's InitializationCallback.
package org.bidon.sdk.config;

public interface InitializationCallback {
    void onFinished();
}
