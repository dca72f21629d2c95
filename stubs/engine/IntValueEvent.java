// Stand-in for ExoPlayerImpl's audio-session-id event (a Media3 lambda) under the tool-renamed name
// engine.IntValueEvent: tells each Player.Listener the new id.
package engine;

import listeners.ListenerSet;
import playback.PlaybackState;

public final class IntValueEvent implements ListenerSet.Event<PlaybackState.Listener> {
    private final int value;

    public IntValueEvent(int value) {
        this.value = value;
    }

    @Override
    public void onReleaseTimeout(PlaybackState.Listener listener) {
        listener.onAudioSessionIdChanged(value);
    }
}
