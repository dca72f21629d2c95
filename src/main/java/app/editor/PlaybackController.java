package app.editor;

/** A screen whose close button ActionClickListener (kind 1) forwards. */
public interface PlaybackController {
    void onCloseClicked();
}
