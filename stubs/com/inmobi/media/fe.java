// Stand-in for InMobi's fe (R8-renamed); its unified-id step does nothing here.
package com.inmobi.media;

import com.inmobi.unifiedId.InMobiUnifiedIdInterface;

import org.json.JSONObject;

public class fe {
    public static void b(InMobiUnifiedIdInterface listener, JSONObject json, Error error) {}
}
