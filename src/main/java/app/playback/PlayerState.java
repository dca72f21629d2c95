package app.playback;

import app.model.Track;

/** The player's current track and status, published by the player and observed by the widgets. */
public final class PlayerState {
    public static final int STOPPED = 0;
    public static final int PLAYING = 1;
    public static final int PAUSED = 2;

    private final fw.b_2<Track> track = fw.b_2.C();
    private final fw.b_2<Integer> status = fw.b_2.D(STOPPED);

    public void setTrack(Track value) {
        track.f(value);
    }

    public void setStatus(int value) {
        status.f(value);
    }

    public fv.l_2<Track> observeTrack() {
        return new sv.j<>(track, lv.a_2.a);
    }

    public fv.l_2<Integer> observeStatus() {
        return new sv.j<>(status, lv.a_2.a);
    }
}
