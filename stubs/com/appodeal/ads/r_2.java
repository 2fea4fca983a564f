// Stand-in for Appodeal's r_2 (R8-renamed) and its nested d, whose a() is static and does nothing here.
package com.appodeal.ads;

public final class r_2 {
    public static final class d {
        public static void a() {}
    }
}
