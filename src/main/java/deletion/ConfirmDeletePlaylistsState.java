/*
 * Dialog state holding the playlists that the confirmation is about.
 */
package deletion;

import dialogs.DialogState;
import java.util.List;
import model.Playlist;

/** Asks to confirm deleting these playlists. */
public final class ConfirmDeletePlaylistsState implements DialogState {
    public final List<Playlist> playlists;

    public ConfirmDeletePlaylistsState(List<Playlist> playlists) {
        this.playlists = playlists;
    }
}
