/*
 * Opens the lyrics-editing dialog for the presenter's current composition; clicks made while no
 * composition is loaded are ignored.
 */
package app.editor;

import android.view.View;

import com.github.belnono.musicplayer.ui.editor.composition.CompositionEditorActivity;
import com.github.belnono.musicplayer.ui.editor.composition.CompositionEditorPresenter;

public final class ViewActionClickListener implements View.OnClickListener {
    public final CompositionEditorActivity activity;

    public ViewActionClickListener(CompositionEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CompositionEditorPresenter presenter = activity.getPresenter();
        // The presenter is fetched from the activity on each click, so the check uses its
        // composition as it is at that moment.
        if (presenter.composition == null) {
            return;
        }
        presenter.getViewState().showEditLyricsDialog(presenter.composition);
    }
}
