package app.analytics.sender;

/** Marker type of NetworkEventTracker's public constructor; callers pass null. */
public final class NetworkEventTrackerAccess {
}
