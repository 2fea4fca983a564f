// Stand-in for Appodeal's ConsentManager (consent SDK): a form that fails to load counts as dismissed with the error.
package com.appodeal.consent;

public final class ConsentManager {
    public static void a(OnConsentFormDismissedListener listener, ConsentManagerError error) {
        listener.onConsentFormDismissed(error);
    }
}
