// Stand-in for Appodeal's shared-preferences regulator c_2 (R8-renamed): keeps the changed privacy values.
package com.appodeal.ads.regulator.shared;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    public final Map<String, Object> values = new HashMap<>();
}
