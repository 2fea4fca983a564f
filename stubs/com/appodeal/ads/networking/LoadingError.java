// Stand-in for Appodeal's LoadingError: an error type.
package com.appodeal.ads.networking;

public class LoadingError {
}
