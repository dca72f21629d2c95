/*
 * Draws one lazy-list row: invoke takes the scope, the row index and the composer, looks up the
 * playlist at that index and hands it to PlaylistComposables.playlistScreen, together with whether
 * playlistState has its id selected.
 */
package app.playlist4;

import collections.ReadOnlyList;
import functions.BiFunctionCallback;
import functions.DrawFunction;
import functions.QuadFunction;
import lazy.PlaylistScope;
import model.Playlist;

/** The lazy list's row of index: the playlist there, marked when the screen has it selected. */
public final class PlaylistLazyItems implements QuadFunction<Object, Object, Object, Object, Object> {
    public final ReadOnlyList items;
    public final PlaylistState playlistState;
    public final DrawFunction itemContent;
    public final DrawFunction headerContent;
    public final DrawFunction footerContent;
    public final BiFunctionCallback itemBuilder;

    public PlaylistLazyItems(ReadOnlyList items, PlaylistState playlistState, DrawFunction itemContent, DrawFunction headerContent, DrawFunction footerContent, BiFunctionCallback itemBuilder) {
        this.items = items;
        this.playlistState = playlistState;
        this.itemContent = itemContent;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.itemBuilder = itemBuilder;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // index must be a boxed Integer inside items. itemContent, headerContent and footerContent
        // go on in that order as onClick, onLongClick and onPlay, and itemBuilder as the extra
        // content; changed is replaced by 0.
        Playlist playlist = (Playlist) items.get((Integer) index);
        PlaylistComposables.playlistScreen((PlaylistScope) scope, playlist, playlistState.isSelected(playlist.id), items,
                itemContent, headerContent, footerContent, itemBuilder, (g1.Composer) composer, 0);
        return base.Unit.INSTANCE;
    }
}
