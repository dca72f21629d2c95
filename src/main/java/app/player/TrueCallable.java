/*
 * Returns Boolean.TRUE every time, and AudioPlayer.isPrepared relies on it.
 */
package app.player;

import java.util.concurrent.Callable;

public final class TrueCallable implements Callable {

  @Override
  public final Object call() {
    return Boolean.TRUE;
  }
}
