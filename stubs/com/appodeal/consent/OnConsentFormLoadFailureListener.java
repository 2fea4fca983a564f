// Stand-in for Appodeal's OnConsentFormLoadFailureListener (consent SDK).
package com.appodeal.consent;

public interface OnConsentFormLoadFailureListener {
    void onConsentFormLoadFailure(ConsentManagerError error);
}
