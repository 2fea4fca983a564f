// Stand-in for AppLovin's ad-view a_2 (R8-renamed); its step with an int does nothing here.
package com.applovin.impl.adview;

public class a_2 {
    public static void s(a_2 view, int value) {}
}
