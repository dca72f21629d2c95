/*
 * MediaPlayer error listener for a pending preparation: it clears prepared, converts the codes
 * with createError and passes the failure to emitter.c unless emitter.e() is true.
 */
package app.player;

import android.media.MediaPlayer;

public final class OnErrorHandler implements MediaPlayer.OnErrorListener {

    public final AudioPlayer2 player;
    public final ov.c_2.a_2 emitter;

    public OnErrorHandler(AudioPlayer2 p, ov.c_2.a_2 e) {
        this.player = p;
        this.emitter = e;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        player.prepared = false;
        Exception e = AudioPlayer2.createError(what, extra);
        if (!emitter.e()) {
            emitter.c(e);
        }
        // Returning true marks the error as handled, so MediaPlayer does not call the completion
        // listener for it.
        return true;
    }
}
