// Stand-in for Appodeal's g_2 (R8-renamed) and its nested a_2: lets the draw go ahead.
package com.appodeal.ads.utils;

public class g_2 {
    public static class a_2 {
        public static boolean a(a_2 target) {
            return true;
        }
    }
}
