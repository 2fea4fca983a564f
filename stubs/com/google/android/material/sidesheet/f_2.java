// Stand-in for an R8-renamed Material side-sheet helper (f_2), which no served Material holds; its
// click does nothing here.
package com.google.android.material.sidesheet;

public class f_2 {
    public static void b(f_2 target) {}
}
