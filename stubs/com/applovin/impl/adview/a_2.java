// Stand-in for AppLovin's ad-view a_2 (R8-renamed); its steps do nothing here.
package com.applovin.impl.adview;

public class a_2 {
    public static void s(a_2 view, int value) {}
    public static void n(a_2 view, String first, String second) {}
}
