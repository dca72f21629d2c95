/*
 * Maps a SyncManager to the Completable that moves its files into its folder through the
 * presenter's file repository.
 */
package syncactions;

import com.github.belnono.musicplayer.sync.ui.sync.actions.SyncActionsPresenter;
import io.reactivex.rxjava3.core.CompletableSource;
import kotlin.jvm.functions.Function1;
import syncmanager.SyncManager;

/** kind 0: the move of a SyncManager's files into its folder; the progress ends with it. */
public final class RetryFunction implements Function1<SyncManager, CompletableSource> {
    public final SyncActionsPresenter presenter;
    public final int kind;

    public RetryFunction(SyncActionsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public CompletableSource invoke(SyncManager move) {
        // Because of observeOn, completion or failure is delivered on the UI scheduler, so the
        // doFinally that hides the progress dialog runs there. doFinally also fires on disposal.
        return presenter.syncInteractor.filesRepository.moveFiles(move.files, move.folder)
                .observeOn(presenter.uiScheduler)
                .doFinally(() -> presenter.getViewState().hideProgressDialog());
    }
}
