/*
 * Builds an exception from MediaPlayer's what and extra codes with AudioPlayer2.createError and
 * reports it as PlayerEvent.Failed on the owner's state.
 */
package app.player;

import android.media.MediaPlayer;

import event.PlayerEvent;

public final class ErrorListener implements MediaPlayer.OnErrorListener {

  public final AudioPlayer2 player;

  public ErrorListener(AudioPlayer2 player) {
    this.player = player;
  }

  @Override
  public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
    Exception error = AudioPlayer2.createError(what, extra);
    player.state.f(new PlayerEvent.Failed(error));
    // Returning false marks the error as unhandled, so MediaPlayer then calls its completion
    // listener if one is set.
    return false;
  }
}
