/*
 * Each field is final; the view model builds a new PlaylistState for every change rather than
 * altering one.
 */
package app.playlist4;

import dialogs.DialogState;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import model.Playlist;

/** The playlists screen: the playlists, which are selected, the open dialog (or null) and loading. */
public final class PlaylistState {
    public final List<Playlist> playlists;
    public final Set<Long> selectedIds;
    public final DialogState dialogState;
    public final boolean loading;

    public PlaylistState(List<Playlist> playlists, Set<Long> selectedIds, DialogState dialogState, boolean loading) {
        this.playlists = playlists;
        this.selectedIds = selectedIds;
        this.dialogState = dialogState;
        this.loading = loading;
    }

    /**
     * Starts empty, with no dialog and loading true; the view model's update always sets loading
     * to false.
     */
    public static PlaylistState initial() {
        return new PlaylistState(Collections.emptyList(), Collections.emptySet(), null, true);
    }

    public boolean isSelected(long id) {
        return selectedIds.contains(id);
    }

    /**
     * Sums the compositions only of selected playlists still in the list, while the count is the
     * raw set size: ids {3, 7} with 10 and 5 compositions give (2, 15).
     */
    public SelectionModeState selectionMode() {
        int total = 0;
        for (Playlist playlist : playlists) {
            if (selectedIds.contains(playlist.id)) {
                total += playlist.compositionsCount;
            }
        }
        return new SelectionModeState(selectedIds.size(), total);
    }
}
