// Stand-in for Appodeal's OnConsentFormDismissedListener (consent SDK).
package com.appodeal.consent;

public interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(ConsentManagerError error);
}
