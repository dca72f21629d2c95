package arguments;

import app.playlist4.DialogParts;
import functions.ContentInfo;
import g1.Composer;

/** The rename dialog: the playlist's name, Cancel closes, Rename renames to the typed name and closes. */
public final class RenamePlaylistDialog {
    private RenamePlaylistDialog() {
    }

    public static void show(RenamePlaylistState state, ContentInfo onClosed, Composer composer, int changed) {
        g1.q_2 c = (g1.q_2) composer;
        c.L(-1071436528);
        DialogParts.text(c, "Rename playlist");
        DialogParts.nameField(c, state.name, name -> state.name = name);
        DialogParts.button(c, onClosed, "Cancel");
        DialogParts.button(c, () -> {
            state.rename.b(state.name);
            return onClosed.invoke();
        }, "Rename");
        c.D();
    }
}
