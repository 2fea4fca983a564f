// Stand-in for InMobi's InMobiSdk; does nothing here.
package com.inmobi.sdk;

public final class InMobiSdk {
    public static void b() {}
}
