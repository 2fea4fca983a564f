// Stand-in for Amazon APS's ApsAsyncUtil (ad SDK): its async callback types; its step does nothing here.
package com.amazon.aps.shared.util;

public final class ApsAsyncUtil {
    public interface ApsExecutionListener {
        void onExecutionCompleted(ApsResult result, Object value);
    }

    public interface ApsReturnRunnable {
        Object run();
    }

    public static Object e(Object task) {
        return null;
    }

    public static void a(ApsExecutionListener listener, ApsResult result, Object value) {
    }
}
