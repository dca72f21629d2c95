// Stand-in for Media3's ExoPlayer (minified y6.q_2) and ExoPlayer.Builder. The player it builds
// (y6.e0_2) stands for the audio device: it keeps the state the code sets and reports it back,
// without making sound.
package y6;

import android.content.Context;

public interface q_2 extends r6.a0_2 {
    /** getAudioSessionId */
    int j();

    /** setMediaSource */
    void o(f7.o_2 source);

    final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** The renderers factory is accepted for the call shape; the stand-in renders nothing. */
        public Builder(Context context, k_2 renderersFactory) {
            this(context);
        }

        public q_2 build() {
            return new e0_2(context);
        }
    }
}
