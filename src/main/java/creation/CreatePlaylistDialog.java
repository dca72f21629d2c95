package creation;

import app.playlist4.DialogParts;
import functions.ContentInfo;
import g1.Composer;

/**
 * The create dialog. Its state comes with the close action (a CreatePlaylistState.Source); Create
 * makes a playlist of the typed name and closes, Cancel only closes.
 */
public final class CreatePlaylistDialog {
    private CreatePlaylistDialog() {
    }

    public static void show(ContentInfo onClosed, Composer composer, int changed) {
        g1.q_2 c = (g1.q_2) composer;
        c.L(1408236954);
        CreatePlaylistState state = onClosed instanceof CreatePlaylistState.Source
                ? ((CreatePlaylistState.Source) onClosed).createState() : null;
        DialogParts.text(c, "Create playlist");
        DialogParts.button(c, onClosed, "Cancel");
        if (state != null) {
            DialogParts.nameField(c, state.name, name -> state.name = name);
            DialogParts.button(c, () -> {
                state.create.b(state.name);
                return onClosed.invoke();
            }, "Create");
        }
        c.D();
    }
}
