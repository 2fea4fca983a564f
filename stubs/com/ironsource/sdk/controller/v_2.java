// Stand-in for ironSource's controller v_2 (R8-renamed) and its nested r_2, whose callback does nothing here.
package com.ironsource.sdk.controller;

public class v_2 {
    public static class r_2 {
        public static void b(r_2 target, boolean flag, String first, String second) {}
    }
}
