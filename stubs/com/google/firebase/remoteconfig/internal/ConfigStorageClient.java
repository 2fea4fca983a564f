// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.internal.ConfigStorageClient (firebase-config is not served): nothing is stored.
package com.google.firebase.remoteconfig.internal;

public class ConfigStorageClient {
    /**
     * Always null; Remote Config's client reads a ConfigContainer from its stored file.
     */
    public Object read() throws Exception {
        return null;
    }
}
