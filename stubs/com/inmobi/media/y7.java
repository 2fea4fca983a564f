// Stand-in for InMobi's video view y7 (R8-renamed); size changes do nothing here.
package com.inmobi.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

public class y7 extends View {
    public y7(Context context) {
        super(context);
    }

    public static void a(y7 view, MediaPlayer player, int width, int height) {}
}
