// Stand-in for an R8-renamed Material end-icon delegate (i_2), which no served Material holds; its
// click does nothing here.
package com.google.android.material.textfield;

public class i_2 {
    public void u() {}
}
