package app.analytics.bridge;

/** Marker type of EventForwarder's public constructor; carries nothing. */
public final class EventForwarderAccess {
}
