package chooser;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import model.Playlist;

/** The playlist chooser's callbacks: a chosen playlist goes to the one with the chooser's arguments when set. */
public final class PlayListChooserSetup {
    public final Bundle args;
    public Function1 onPlayListSelected;
    public Function2 onPlayListSelectedWithArgs;

    public PlayListChooserSetup(Bundle args) {
        this.args = args;
    }

    public void select(Playlist playlist) {
        if (onPlayListSelectedWithArgs != null) {
            onPlayListSelectedWithArgs.invoke(playlist, args);
        } else if (onPlayListSelected != null) {
            onPlayListSelected.invoke(playlist);
        }
    }
}
