// Stand-in for InMobi's sb (R8-renamed); does nothing here.
package com.inmobi.media;

public final class sb {
    public static void a() {}
    public static void d() {}
}
