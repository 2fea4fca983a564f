// Stand-in for InMobi's u2_2 (R8-renamed) and its nested b, whose a(ArrayList) is static; they do nothing here.
package com.inmobi.media;

import java.util.ArrayList;

public final class u2_2 {
    public static void a() {}

    public static final class b {
        public static void a(ArrayList list) {}
    }
}
