// Stand-in for InMobi's rb (R8-renamed); its report steps do nothing here.
package com.inmobi.media;

import org.json.JSONObject;

public class rb {
    public static void b(rb target) {}
    public static void c(rb target) {}
    public static void a(rb target, i7 request, JSONObject json) {}
}
