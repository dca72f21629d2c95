/*
 * When the presenter holds a composition, opens the add-genre dialog. That dialog takes no
 * composition argument, but the check still makes the click do nothing until one is loaded.
 */
package app.editor;

import android.view.View;

import com.github.belnono.musicplayer.ui.editor.composition.CompositionEditorActivity;
import com.github.belnono.musicplayer.ui.editor.composition.CompositionEditorPresenter;

public final class ViewStateClickListener implements View.OnClickListener {
    public final CompositionEditorActivity activity;

    public ViewStateClickListener(CompositionEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CompositionEditorPresenter presenter = activity.getPresenter();
        if (presenter.composition == null) {
            return;
        }
        presenter.getViewState().showAddGenreDialog();
    }
}
