/*
 * Marks an AudioPlayer2 as ended when MediaPlayer reports completion, stops its monitor and passes
 * PlayerEvent.Completed to its state.
 */
package app.player;

import android.media.MediaPlayer;

import event.PlayerEvent;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {

  public final AudioPlayer2 player;

  public CompletionListener(AudioPlayer2 player) {
    this.player = player;
  }

  @Override
  public final void onCompletion(MediaPlayer mediaPlayer) {
    AudioPlayer2 player1 = player;
    // compareAndSet lets only the first call while ended is false do the work, so a repeated
    // callback has no effect.
    if (player1.ended.compareAndSet(false, true)) {
      player1.cancelMonitor();
      player1.state.f(PlayerEvent.Completed.INSTANCE);
    }
  }
}
