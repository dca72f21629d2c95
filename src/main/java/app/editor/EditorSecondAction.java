/*
 * Closes the composition editor when run, by calling closeScreen on the activity it was built
 * with; it reads no presenter state.
 */
package app.editor;

import com.github.belnono.musicplayer.ui.editor.composition.CompositionEditorActivity;

import functions.Action;
import iw.Unit;

/** The editor dialog's second button: closes the editor. */
public final class EditorSecondAction implements Action<Unit> {
    private final CompositionEditorActivity activity;

    public EditorSecondAction(CompositionEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.closeScreen();
    }
}
