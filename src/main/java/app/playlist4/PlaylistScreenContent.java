/*
 * Composable lambda that re-enters PlaylistComposables.playlistScreen with nine captured values
 * and the composer passed to invoke. Before the call, its stored flags have bit 0 set and are
 * passed through updateChangedFlags. The changed value given to invoke is ignored, and the result
 * is Unit.
 */
package app.playlist4;

import base.Unit;
import collections.ReadOnlyList;
import functions.BiFunctionCallback;
import functions.DrawFunction;
import lazy.PlaylistScope;
import model.Playlist;
import runtime.ComposeKeys;
import g1.Composer;

public final class PlaylistScreenContent implements BiFunctionCallback {
    public final PlaylistScope scope;
    public final Playlist playlist;
    public final boolean isEditable;
    public final ReadOnlyList state;
    public final DrawFunction onClick;
    public final DrawFunction onLongClick;
    public final DrawFunction onPlay;
    public final BiFunctionCallback content;
    public final int flags;

    public PlaylistScreenContent(PlaylistScope scope, Playlist playlist, boolean isEditable, ReadOnlyList state, DrawFunction onClick, DrawFunction onLongClick, DrawFunction onPlay, BiFunctionCallback content, int flags) {
        this.scope = scope;
        this.playlist = playlist;
        this.isEditable = isEditable;
        this.state = state;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onPlay = onPlay;
        this.content = content;
        this.flags = flags;
    }

    @Override // functions.BiFunctionCallback
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on before conversion: flags = 6 becomes 7, and flags = 7 stays 7.
        int updateChangedFlags = ComposeKeys.updateChangedFlags(this.flags | 1);
        PlaylistComposables.playlistScreen(this.scope, this.playlist, this.isEditable, this.state, this.onClick, this.onLongClick, this.onPlay, this.content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
