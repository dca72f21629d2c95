package control;

/** Music volume, audio focus and the "becoming noisy" signal. */
public interface VolumeApi {
    void setVolume(int level);

    void adjustVolume(int increment);

    /** The focus changes while focus is held (disposing gives it up), or null if it was refused. */
    sv.m_2 requestFocus();

    sv.l_2 volumeChanges();

    sv.j volumeEvents();

    sv.i0_2 noisyEvents();
}
