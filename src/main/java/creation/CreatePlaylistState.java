package creation;

import dialogs.DialogState;

/** The create dialog: the name typed so far and what creates the playlist. */
public final class CreatePlaylistState implements DialogState {
    public final ww.l_2<String, ?> create;
    public String name = "";

    public CreatePlaylistState(ww.l_2<String, ?> create) {
        this.create = create;
    }

    /** A close action that also knows the dialog's state (the screen's close references). */
    public interface Source {
        CreatePlaylistState createState();
    }
}
