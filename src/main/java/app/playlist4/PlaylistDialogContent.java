/*
 * Composable lambda that renders the playlist dialog from six captured values. The composer and a
 * changed bitmask arrive as the two invoke arguments. When the composer decides to execute, the
 * captured values go to PlaylistComposables.playlistDialog; otherwise the group is skipped. The
 * result is always Unit.
 */
package app.playlist4;

import base.Unit;
import collections.ReadOnlyList;
import functions.BiFunctionCallback;
import functions.DrawFunction;
import model.Playlist;
import g1.Composer;

public final class PlaylistDialogContent implements BiFunctionCallback {
    public final Playlist playlist;
    public final ReadOnlyList state;
    public final boolean showDialog;
    public final DrawFunction contentSlot;
    public final DrawFunction dialogSlot;
    public final BiFunctionCallback contentFactory;

    public PlaylistDialogContent(Playlist playlist, ReadOnlyList state, boolean showDialog, DrawFunction contentSlot, DrawFunction dialogSlot, BiFunctionCallback contentFactory) {
        this.playlist = playlist;
        this.state = state;
        this.showDialog = showDialog;
        this.contentSlot = contentSlot;
        this.dialogSlot = dialogSlot;
        this.contentFactory = contentFactory;
    }

    @Override // functions.BiFunctionCallback
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Skips the content when nothing changed and the composer allows skipping
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Passes null where PlaylistDialogHost passes its modifier, and 0 as the changed
            // flags, so playlistDialog gets no change information from this wrapper.
            PlaylistComposables.playlistDialog(this.playlist, this.state, this.showDialog, this.contentSlot, this.dialogSlot, this.contentFactory, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
