/*
 * When the editor's presenter holds a composition, a click queries the album names and delivers
 * them on the presenter's UI scheduler to the album-names consumer. On failure,
 * CompositionStateSource opens the album dialog with null names and reports the error.
 */
package app.editor;

import android.view.View;

import com.github.belnono.musicplayer.ui.editor.composition.CompositionEditorActivity;
import com.github.belnono.musicplayer.ui.editor.composition.CompositionEditorPresenter;

import app.rx.ErrorHandlerDefault;
import app.rx.ObservableMap;
import app.rx.ObservableOnError;
import app.rx.ObservableWrapper;
import app.rx.SubscriptionStarter;

public final class LoadClickListener implements View.OnClickListener {
    public final CompositionEditorActivity activity;

    public LoadClickListener(CompositionEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CompositionEditorPresenter presenter = activity.getPresenter();
        // Without a composition the click is ignored, and no query or dialog is started.
        if (presenter.composition == null) {
            return;
        }

        new SubscriptionStarter(
                new ObservableWrapper<>(
                        new ObservableOnError<>(
                                new ObservableMap<>(
                                        presenter.editorInteractor.repository.getAlbumNames()
                                                .observeOn(presenter.uiScheduler),
                                        new com.google.android.gms.internal.auth.AlbumNamesConsumer(presenter)
                                ),
                                new CompositionStateSource(presenter)
                        )
                ),
                ErrorHandlerDefault.DEFAULT
        ).subscribe();
    }
}
