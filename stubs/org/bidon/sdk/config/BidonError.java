// Stand-in for the org.bidon SDK's BidonError with its SdkNotInitialized case.
package org.bidon.sdk.config;

public abstract class BidonError extends Exception {
    public static final class SdkNotInitialized extends BidonError {
        public static final SdkNotInitialized INSTANCE = new SdkNotInitialized();
    }
}
