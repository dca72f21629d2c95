// Stand-in for Media3's Player (minified r6.a0_2) with its Listener (r6.a0_2.b_2). Methods the code
// calls keep their R8 names; the ones only the missing project code will need have real names.
package r6;

import java.util.List;

public interface a0_2 {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    /** setPlaybackParameters */
    void e(z_2 parameters);

    /** seekTo(positionMs) */
    void f(long positionMs);

    /** getPlaybackState */
    int g();

    /** getPlayWhenReady */
    boolean k();

    /** prepare */
    void m();

    /** setPlayWhenReady */
    void p(boolean playWhenReady);

    /** getCurrentPosition, in ms */
    long x();

    void addListener(b_2 listener);

    void removeListener(b_2 listener);

    void setVolume(float volume);

    float getVolume();

    /** Duration of the current item in ms, or C.TIME_UNSET (Long.MIN_VALUE + 1) when unknown. */
    long getDuration();

    boolean isPlaying();

    s_2 getCurrentMediaItem();

    void stop();

    void release();

    /** Player.Listener: every callback defaults to doing nothing. */
    interface b_2 {
        /** onDeviceInfoChanged */
        default void B(f_2 info) {
        }

        /** onTracksChanged */
        default void H(List<?> tracks) {
        }

        /** onPlaybackParametersChanged */
        default void M(z_2 parameters) {
        }

        /** onPlaylistMetadataChanged */
        default void N(u_2 metadata) {
        }

        /** onPlayerError */
        default void h(y_2 error) {
        }

        /** onPlaybackSuppressionReasonChanged */
        default void m(int reason) {
        }

        /** onMediaMetadataChanged */
        default void p(u_2 metadata) {
        }

        /** onPlayerErrorChanged (null when the error is cleared) */
        default void q(y_2 error) {
        }

        /** onPlayWhenReadyChanged(reason, playWhenReady) */
        default void t(int reason, boolean playWhenReady) {
        }

        /** onPlaybackStateChanged */
        default void w(int state) {
        }
    }
}
