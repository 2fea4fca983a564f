// Stand-in for Appodeal's FirebaseService$c$b (R8-renamed, top-level under this name; analytics).
package com.appodeal.ads.services.firebase;

public class FirebaseService$c$b {
}
