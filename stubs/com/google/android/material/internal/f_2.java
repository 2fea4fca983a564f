// Stand-in for an R8-renamed holder (f_2 in material's internal package; no served package has it) of an int tag.
package com.google.android.material.internal;

public final class f_2 {
    public final int a;

    public f_2(int a) {
        this.a = a;
    }
}
