/*
 * Reads the MediaPlayer playback position of an AudioPlayer2, giving 0 when the player is not
 * prepared or the query fails.
 */
package app.player;

import java.util.concurrent.Callable;

public final class PositionCallable implements Callable {

  public final AudioPlayer2 player;

  public PositionCallable(AudioPlayer2 player) {
    this.player = player;
  }

  @Override
  public final Object call() {
    AudioPlayer2 player = this.player;
    Long result = 0L;
    if (player.prepared) {
      try {
        Long position;
        // Uses the same player lock as DurationCallable and PrepareBinding. getCurrentPosition
        // returns an int, which is widened to long, and an IllegalStateException becomes 0.
        synchronized (player.player) {
          position = (long) player.player.getCurrentPosition();
        }
        return position;
      } catch (IllegalStateException e) {
        return result;
      }
    }
    return result;
  }
}
