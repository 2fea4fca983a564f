// Stand-in for an R8-renamed Material end-icon delegate (clear text), which no served Material
// holds: its edit text, and the icon refresh (nothing to refresh here).
package com.google.android.material.textfield;

import android.widget.EditText;

public class c_2 {
    public EditText i;

    public void q() {}
}
