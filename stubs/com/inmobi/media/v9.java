// Stand-in for InMobi's video view v9 (R8-renamed); its callbacks do nothing here.
package com.inmobi.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

public class v9 extends View {
    public v9(Context context) {
        super(context);
    }

    public static void a(v9 view) {}
    public static void b(v9 view) {}
    public static void c(v9 view, MediaPlayer player, int width, int height) {}
}
