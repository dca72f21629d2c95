// Stand-in for Media3's Player under the tool-renamed name playback.PlaybackState: its Listener is
// r6.a0_2.b_2 (Player.Listener), onPlayerError handing on to b_2.h.
package playback;

public interface PlaybackState extends r6.a0_2 {
    interface Listener extends r6.a0_2.b_2 {
        default void onPlayerError(r6.y_2 error) {
            h(error);
        }

        default void onAudioSessionIdChanged(int audioSessionId) {
        }
    }
}
