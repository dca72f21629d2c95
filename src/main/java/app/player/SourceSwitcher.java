/*
 * Prepares the Playback chosen by PlayerSwitchTask with the item. When the item matches
 * owner.source by xw.l_2.a, owner.error is handed over and cleared so it is used once.
 * owner.source is set to the item in either case.
 */
package app.player;

import media.MediaItem;

public final class SourceSwitcher<T, R> implements jv.j {

    public final MediaItem source;
    public final PlaylistPlayer owner;

    public SourceSwitcher(MediaItem s, PlaylistPlayer o) {
        this.source = s;
        this.owner = o;
    }

    @Override
    public final Object apply(Object o) {
        Playback player = (Playback) o;
        Exception error = null;
        if (xw.l_2.a(source, owner.source)) {
            error = owner.error;
            owner.error = null;
        }
        owner.source = source;
        return player.prepareSource(source, error);
    }
}
