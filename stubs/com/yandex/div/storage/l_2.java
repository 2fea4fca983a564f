// Stand-in for DivKit's l_2 (an R8-renamed cursor holder): the cursor and whether its data is no longer valid.
package com.yandex.div.storage;

import android.database.Cursor;

public final class l_2 {
    public final Cursor b;
    public boolean c;

    public l_2(Cursor b) {
        this.b = b;
    }
}
