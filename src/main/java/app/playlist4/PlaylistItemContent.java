/*
 * Composable lambda that calls PlaylistComposables.playlistItem with the captured index, id,
 * modifier and colors. The changed flags passed on always come from updateChangedFlags(1), and the
 * result is Unit.
 */
package app.playlist4;

import base.Unit;
import converters.ColorStyles;
import functions.BiFunctionCallback;
import graphics.Brush;
import runtime.ComposeKeys;
import g1.Composer;

public final class PlaylistItemContent implements BiFunctionCallback {
    public final int index;
    public final long id;
    public final Brush modifier;
    public final ColorStyles colors;

    public PlaylistItemContent(int index, long id, Brush modifier, ColorStyles colors, int flags) {
        this.index = index;
        this.id = id;
        this.modifier = modifier;
        this.colors = colors;
    }

    @Override // functions.BiFunctionCallback
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming changed value does not affect the flags sent on; every call passes the same
        // constant-derived flags.
        int updateChangedFlags = ComposeKeys.updateChangedFlags(1);
        PlaylistComposables.playlistItem(this.index, this.id, this.modifier, this.colors, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
