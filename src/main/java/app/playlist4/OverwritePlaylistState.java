package app.playlist4;

import dialogs.DialogState;
import media.uri.UriInfo;

/** An imported playlist file whose name a playlist already has: overwrite it or not. */
public final class OverwritePlaylistState implements DialogState {
    public final UriInfo uri;

    public OverwritePlaylistState(UriInfo uri) {
        this.uri = uri;
    }
}
