// Stand-in for Media3's ExoPlayerImpl under the tool-renamed name engine.PlayerEngine: the parts the
// audio-session-id change uses (the stand-in player itself is y6.e0_2, which has no renderers).
package engine;

import listeners.ListenerSet;
import playback.PlaybackState;

public abstract class PlayerEngine implements PlaybackState {
    public final ListenerSet<PlaybackState.Listener> listeners = new ListenerSet<>();

    /** verifyApplicationThread: throws when called off the player's thread. */
    public abstract void verifyThread();

    /** Sends a message (type, payload) to the renderers of one track type. */
    public abstract void sendRendererMessage(int trackType, int messageType, Object payload);
}
