package app.player;

public final class SeekRunnable implements Runnable {

  public final AudioPlayer player;
  public final long position;

  public SeekRunnable(AudioPlayer player, long position) {
    this.player = player;
    this.position = position;
  }

  @Override
  public final void run() {
    AudioPlayer player = this.player;
    long position = this.position;
    try {
      // g() is read before f(position) runs, so the test uses the state from before the seek. If
      // it was 4 and k() is true afterwards, p(false) and then p(true) are called.
      boolean ended = player.getPlayerInstance().g() == 4;
      player.getPlayerInstance().f(position);
      if (ended && player.getPlayerInstance().k()) {
        player.getPlayerInstance().p(false);
        player.getPlayerInstance().p(true);
      }
    } catch (IndexOutOfBoundsException e) {
      // a position outside the timeline is ignored
    }
  }
}
