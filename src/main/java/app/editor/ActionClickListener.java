/*
 * Handles a click in one of two ways chosen by kind. Kind 0 casts the target to the composition
 * editor activity and, when its presenter holds a composition, loads artist names and opens the
 * artist-editing dialog. Any other kind casts the target to a playback controller and forwards a
 * close click. The target's type must match the kind, or the cast throws ClassCastException.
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

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 for the artist dialog, any other value for the close
     * action.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                final CompositionEditorActivity activity = (CompositionEditorActivity) target;

                CompositionEditorPresenter presenter = activity.getPresenter();
                // With no composition loaded the click does nothing, so no query is started.
                if (presenter.composition != null) {
                    // The names are observed on the presenter's UI scheduler, so both consumers
                    // reach the view on that thread. On success StringArrayConsumer shows the
                    // dialog with the names; on failure ErrorConsumer shows it with null names and
                    // reports the error.
                    new SubscriptionStarter(
                            new ObservableWrapper<>(
                                    new ObservableOnError<>(
                                            new ObservableMap<>(
                                                    presenter.editorInteractor.repository.getArtistNames()
                                                            .observeOn(presenter.uiScheduler),
                                                    new StringArrayConsumer<>(presenter)
                                            ),
                                            new ErrorConsumer<>(presenter)
                                    )
                            ),
                            ErrorHandlerDefault.DEFAULT
                    ).subscribe();
                }
            }
            break;

            default: {
                final PlaybackController controller = (PlaybackController) target;

                controller.onCloseClicked();
            }
            break;
        }
    }
}
