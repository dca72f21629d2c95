/*
 * MediaPlayer prepared listener that calls a() on the preparation emitter, skipped when
 * emitter.e() is already true.
 */
package app.player;

import android.media.MediaPlayer;

public final class OnPreparedHandler implements MediaPlayer.OnPreparedListener {

    public final ov.c_2.a_2 emitter;

    public OnPreparedHandler(ov.c_2.a_2 e) {
        this.emitter = e;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        if (!emitter.e()) {
            emitter.a();
        }
    }
}
