// Stand-in for Amazon APS's ApsAsyncUtil; its delivery step does nothing here.
package com.amazon.aps.shared.util;

public class ApsAsyncUtil {
    public interface ApsExecutionListener {
    }

    public static void a(ApsExecutionListener listener, ApsResult result, Object value) {}
}
