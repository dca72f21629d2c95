package audio.equalizer;

/** An audio effect the players attach to their audio session while playing. */
public interface EqualizerEffect {
    void attach(int audioSessionId);

    void detach(int audioSessionId);
}
