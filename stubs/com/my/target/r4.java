// Stand-in for myTarget's r4 (R8-renamed); its step with an int does nothing here.
package com.my.target;

public class r4 {
    public static void a(r4 target, int value) {}
}
