package app.audio;

import audio.StereoVolume;

/** The balance as AudioPlayer takes it: the left and right channel factors. */
public final class Panning extends StereoVolume {
    public Panning(float left, float right) {
        super(left, right);
    }
}
