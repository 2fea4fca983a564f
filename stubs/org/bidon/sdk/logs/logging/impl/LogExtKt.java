// Stand-in for the org.bidon SDK's log functions: logError writes to the Android log.
package org.bidon.sdk.logs.logging.impl;

import android.util.Log;

public final class LogExtKt {
    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
