// Stand-in for the org.zaldetra mediation SDK's InitializationCallback.
package org.zaldetra.sdk.config;

public interface InitializationCallback {
    void onFinished();
}
