/*
 * Forwards MediaPlayer video size changes, with the player and the new width and height, to a
 * static handler. The stored view is cast to v9 or y7 depending on the mode.
 */
package app.dispatch;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.v9;
import com.inmobi.media.y7;

public final class VideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {

    /**
     * Held as a plain View, so the cast in onVideoSizeChanged fails with ClassCastException if the
     * view does not match the type the mode expects.
     */
    public final View view;
    public final int mode;

    public VideoSizeChangedListener(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override // android.media.MediaPlayer.OnVideoSizeChangedListener
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        int i = this.mode;
        switch (i) {
            case 0:
                v9.c((v9) this.view, mediaPlayer, width, height);
                return;
            default:
                y7.a((y7) this.view, mediaPlayer, width, height);
                return;
        }
    }
}
