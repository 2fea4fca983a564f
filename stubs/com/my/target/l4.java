// Stand-in for myTarget's l4 (R8-renamed) and its nested a_2; its step with an int does nothing here.
package com.my.target;

public class l4 {
    public static class a_2 {
        public static void a(a_2 target, int value) {}
    }
}
