// Stand-in for Vungle's com.vungle.ads.internal.VungleInternal: its lazily made service is read through the Lazy.
package com.vungle.ads.internal;

import kotlin.Lazy;

public class VungleInternal {
    public static Object a(Lazy service) {
        return service.getValue();
    }
}
