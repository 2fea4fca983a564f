// Stand-in for emoji2's background default-config loader l_2 (R8-renamed): the context it loads for.
package androidx.emoji2.text;

import android.content.Context;

public class l_2 {
    public Context a;
}
