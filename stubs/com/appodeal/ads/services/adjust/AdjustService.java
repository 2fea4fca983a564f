// Stand-in for Appodeal's Adjust service (attribution); the attribution change does nothing here.
package com.appodeal.ads.services.adjust;

import com.adjust.sdk.AdjustAttribution;

public class AdjustService {
    public static void a(AdjustService service, AdjustAttribution attribution) {}
}
