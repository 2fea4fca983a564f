// Stand-in for InMobi's s8 (R8-renamed) and its nested a_2.
package com.inmobi.media;

public class s8 {
    public static class a_2 {
    }
}
