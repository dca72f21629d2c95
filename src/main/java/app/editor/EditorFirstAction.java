package app.editor;

import com.github.belnono.musicplayer.ui.editor.composition.CompositionEditorActivity;

import functions.Action;
import iw.Unit;

/** The editor dialog's first button: reads the composition's tags again. */
public final class EditorFirstAction implements Action<Unit> {
    private final CompositionEditorActivity activity;

    public EditorFirstAction(CompositionEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getPresenter().loadComposition();
    }
}
