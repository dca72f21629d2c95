/*
 * Marks an AudioPlayer2 as prepared, which lets DurationCallable and PositionCallable query it,
 * then seeks to its stored position when one is set.
 */
package app.player;

public final class StartRunnable implements jv.a_2 {

  public final AudioPlayer2 player;

  public StartRunnable(AudioPlayer2 player) {
    this.player = player;
  }

  @Override
  public final void run() {
    AudioPlayer2 player = this.player;
    player.prepared = true;
    Number position = player.position;
    if (position != null) {
      player.seekTo(position.longValue());
    }
  }
}
