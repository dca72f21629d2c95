/*
 * Reads the MediaPlayer duration of an AudioPlayer2, giving 0 when the player is not prepared or
 * the query fails.
 */
package app.player;

import java.util.concurrent.Callable;

public final class DurationCallable implements Callable {

  public final AudioPlayer2 player;

  public DurationCallable(AudioPlayer2 player) {
    this.player = player;
  }

  @Override
  public final Object call() {
    AudioPlayer2 player = this.player;
    Long result = 0L;
    if (player.prepared) {
      try {
        Long duration;
        // Locks the same player object that PositionCallable and PrepareBinding lock, so the read
        // cannot fall between a reset and prepareAsync. An IllegalStateException from the query
        // becomes 0.
        synchronized (player.player) {
          duration = (long) player.player.getDuration();
        }
        return duration;
      } catch (IllegalStateException e) {
        return result;
      }
    }
    return result;
  }
}
