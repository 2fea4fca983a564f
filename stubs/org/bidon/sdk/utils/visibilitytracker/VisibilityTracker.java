// Stand-in for the org.bidon SDK's VisibilityTracker: lets the draw go ahead.
package org.bidon.sdk.utils.visibilitytracker;

public class VisibilityTracker {
    public static boolean a(VisibilityTracker tracker) {
        return true;
    }
}
