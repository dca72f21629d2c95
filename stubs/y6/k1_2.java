// Stand-in for Media3's PlaybackInfo (minified y6.k1_2): the player's state as the code reads it
// (e state, f error, i track selection, l playWhenReady, m its change reason, n suppression reason,
// o playback parameters).
package y6;

import java.util.List;

public final class k1_2 {
    public int e = r6.a0_2.STATE_IDLE;
    public r6.y_2 f;
    public a_2 i = new a_2(List.of());
    public boolean l;
    public int m;
    public int n;
    public r6.z_2 o = r6.z_2.DEFAULT;

    /** TrackSelectorResult; d = the selected tracks (none: the stand-in has no renderers). */
    public static final class a_2 {
        public final List<?> d;

        public a_2(List<?> tracks) {
            this.d = tracks;
        }
    }
}
