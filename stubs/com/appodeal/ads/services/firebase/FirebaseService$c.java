// Stand-in for Appodeal's FirebaseService$c (R8-renamed, top-level under this name; analytics); the success does nothing here.
package com.appodeal.ads.services.firebase;

public final class FirebaseService$c {
    public static void a(FirebaseService$c$b callback, Object value) {}
}
