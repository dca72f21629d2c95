package app.playlist4;

import dialogs.DialogState;

/** An imported playlist some of whose entries were not found in the library. */
public final class NotCompletelyImportedPlaylistState implements DialogState {
    public final long playlistId;
    public final int notFoundCount;

    public NotCompletelyImportedPlaylistState(long playlistId, int notFoundCount) {
        this.playlistId = playlistId;
        this.notFoundCount = notFoundCount;
    }
}
