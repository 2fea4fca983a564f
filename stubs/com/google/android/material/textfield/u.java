// Stand-in for an R8-renamed Material end-icon delegate (password toggle), which no served
// Material holds: its text field, and the icon refresh (nothing to refresh here).
package com.google.android.material.textfield;

import android.widget.EditText;

public class u {
    public EditText f;

    public void q() {}
}
