package app.player;

import playback.SessionListener;

/**
 * Creates AudioPlayer's ExoPlayer on first use (kind 0): renderers with its balance and
 * silence stages, and a listener that reports the track end and errors on its events.
 */
public final class PlayerFactory implements ww.a_2<y6.q_2> {
    public final int kind;
    public final AudioPlayer player;

    public PlayerFactory(int kind, AudioPlayer player) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public y6.q_2 a() {
        AudioPlayer p = player;
        MediaView renderers = new MediaView(p.context, p.trackParams.outputFormat, p.loadControl);
        y6.q_2 exoPlayer = new y6.q_2.Builder(p.context, renderers).build();
        exoPlayer.addListener(new SessionListener(new PlaybackEndAction(p), new PlaybackErrorAction(p)));
        return exoPlayer;
    }
}
