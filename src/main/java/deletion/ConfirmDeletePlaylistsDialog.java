/*
 * Composes the delete confirmation: one playlist is named in quotes, several are counted, and the
 * two buttons call onClosed and onConfirmed.
 */
package deletion;

import app.playlist4.DialogParts;
import functions.ContentInfo;
import g1.Composer;

/** The delete confirmation: names the playlist (or counts them); Delete confirms, Cancel closes. */
public final class ConfirmDeletePlaylistsDialog {
    private ConfirmDeletePlaylistsDialog() {
    }

    public static void show(ConfirmDeletePlaylistsState state, ContentInfo onConfirmed, ContentInfo onClosed,
            Composer composer, int changed) {
        g1.q_2 c = (g1.q_2) composer;
        c.L(-288405101);
        int count = state.playlists.size();
        // With 3 playlists the text reads "Delete 3 playlists?".
        DialogParts.text(c, count == 1 ? "Delete playlist \"" + state.playlists.get(0).name + "\"?"
                : "Delete " + count + " playlists?");
        DialogParts.button(c, onClosed, "Cancel");
        DialogParts.button(c, onConfirmed, "Delete");
        c.D();
    }
}
