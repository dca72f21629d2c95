/*
 * Composable lambda that calls PlaylistComposables.playlistDialog with seven captured values,
 * including a modifier, and the composer given to invoke. The changed flags passed on come from
 * ComposeKeys.updateChangedFlags applied to the constant 1, so each call sends the same flags.
 */
package app.playlist4;

import base.Unit;
import collections.ReadOnlyList;
import functions.BiFunctionCallback;
import functions.DrawFunction;
import graphics.Brush;
import model.Playlist;
import runtime.ComposeKeys;
import g1.Composer;

public final class PlaylistDialogHost implements BiFunctionCallback {
    public final Playlist playlist;
    public final ReadOnlyList state;
    public final boolean showDialog;
    public final DrawFunction onDismiss;
    public final DrawFunction onConfirm;
    public final BiFunctionCallback content;
    public final Brush modifier;

    public PlaylistDialogHost(Playlist playlist, ReadOnlyList state, boolean showDialog, DrawFunction onDismiss, DrawFunction onConfirm, BiFunctionCallback content, Brush modifier, int flags) {
        this.playlist = playlist;
        this.state = state;
        this.showDialog = showDialog;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.content = content;
        this.modifier = modifier;
    }

    @Override // functions.BiFunctionCallback
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = ComposeKeys.updateChangedFlags(1);
        // Unlike PlaylistDialogContent, this path makes no shouldExecute check and never skips, so
        // playlistDialog runs on every invoke.
        PlaylistComposables.playlistDialog(this.playlist, this.state, this.showDialog, this.onDismiss, this.onConfirm, this.content, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
