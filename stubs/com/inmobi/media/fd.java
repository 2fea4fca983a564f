// Stand-in for InMobi's fd (R8-renamed); its step does nothing here.
package com.inmobi.media;

import java.util.Map;

public class fd {
    public static void b(String url, Map map, id listener) {}
}
