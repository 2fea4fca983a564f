// Stand-in for InMobi's InMobiUnifiedIdService; does nothing here.
package com.inmobi.unifiedId;

public final class InMobiUnifiedIdService {
    public static void a() {}
}
