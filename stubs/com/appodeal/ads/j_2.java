// Stand-in for Appodeal's j_2 (R8-renamed): holds the nested type a_2.
package com.appodeal.ads;

public class j_2 {
    public static class a_2 {
    }
}
