// Stand-in for an R8-renamed measure spec (c_2; no served package has it): a is the available length.
package com.caverock.androidsvg;

public final class c_2 {
    public int a;
}
