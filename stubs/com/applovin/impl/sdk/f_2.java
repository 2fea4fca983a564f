// Stand-in for AppLovin's sdk f_2 (R8-renamed) and its nested a_2; its step with an int does nothing here.
package com.applovin.impl.sdk;

public class f_2 {
    public static class a_2 {
    }

    public static void b(a_2 target, int value) {}
}
