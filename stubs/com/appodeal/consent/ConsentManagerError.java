// Stand-in for Appodeal's ConsentManagerError (consent SDK).
package com.appodeal.consent;

public class ConsentManagerError {
}
