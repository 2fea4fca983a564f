// Stand-in for the org.zaldetra SDK's VisibilityTracker: lets the draw go ahead.
package org.zaldetra.sdk.utils.visibilitytracker;

public class VisibilityTracker {
    public static boolean a(VisibilityTracker tracker) {
        return true;
    }
}
