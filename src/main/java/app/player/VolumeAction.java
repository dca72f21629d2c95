/*
 * Hands its float, wrapped in r6.z_2, to e() of the player instance. AudioPlayer.setSpeed creates
 * it, not setVolume.
 */
package app.player;

public final class VolumeAction implements ww.l_2 {

  public final float volume;

  public VolumeAction(float volume) {
    this.volume = volume;
  }

  @Override
  public final Object b(Object o) {
    ((y6.q_2) o).e(new r6.z_2(volume));
    return iw.z_2.a;
  }
}
