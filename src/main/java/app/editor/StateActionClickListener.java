/*
 * Opens the comment-editing dialog for the presenter's current composition when one is loaded;
 * with no composition the click is ignored.
 */
package app.editor;

import android.view.View;

import com.github.belnono.musicplayer.ui.editor.composition.CompositionEditorActivity;
import com.github.belnono.musicplayer.ui.editor.composition.CompositionEditorPresenter;

public final class StateActionClickListener implements View.OnClickListener {
    public final CompositionEditorActivity activity;

    public StateActionClickListener(CompositionEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CompositionEditorPresenter presenter = activity.getPresenter();
        if (presenter.composition == null) {
            return;
        }
        presenter.getViewState().showEditCommentDialog(presenter.composition);
    }
}
