package playback;

import library.sync.PlaybackController;
import library.sync.PlaybackSource;
import state.PlaybackState;

/** Maps the host's state to whether the given source is current and playing. */
public final class PlaybackStateMapper implements jv.j<Object, Boolean> {
    public final PlaybackController controller;
    public final PlaybackSource source;

    public PlaybackStateMapper(PlaybackController controller, PlaybackSource source) {
        this.controller = controller;
        this.source = source;
    }

    @Override
    public Boolean apply(Object state) {
        return controller.isCurrent(source) && state instanceof PlaybackState.Playing;
    }
}
