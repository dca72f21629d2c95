/*
 * Passes a failure through AudioPlayer.mapError and wraps the result with fv.a_2.j.
 */
package app.player;

public final class ErrorMapper<T, R> implements jv.j {

  @Override
  public final Object apply(Object error) {
    return fv.a_2.j(AudioPlayer.mapError((Throwable) error));
  }
}
