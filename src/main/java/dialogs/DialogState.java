package dialogs;

/** A dialog the playlists screen shows; PlaylistDialogRouter picks the composable by its type. */
public interface DialogState {
}
