// Stand-in for Appodeal's t_2 (R8-renamed); its step does nothing here.
package com.appodeal.ads;

public class t_2 {
    public static void a(t_2 target, o_2 adObject, b1 params) {}
}
