package arguments;

import dialogs.DialogState;
import model.Playlist;

/** The rename dialog of one playlist: the name typed so far and what renames it. */
public final class RenamePlaylistState implements DialogState {
    public final Playlist playlist;
    public final ww.l_2<String, ?> rename;
    public String name;

    public RenamePlaylistState(Playlist playlist, ww.l_2<String, ?> rename) {
        this.playlist = playlist;
        this.rename = rename;
        this.name = playlist.name;
    }
}
