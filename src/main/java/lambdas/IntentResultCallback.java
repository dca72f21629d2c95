/*
 * Handles the result of the system's delete dialog; any result code other than RESULT_OK does
 * nothing. On approval, the presenter unblocks delete-permission tasks, chains the sync engine
 * step, and routes errors to the view's showErrorMessage.
 */
package lambdas;

import android.app.Activity;
import actionstates.FileActionState;
import com.github.belnono.musicplayer.sync.ui.sync.actions.SyncActionsActivity;
import com.github.belnono.musicplayer.sync.ui.sync.actions.SyncActionsPresenter;
import syncactions.SyncActionsView;
import syncactions.SyncEngineFunction;
import syncactions.SyncErrorReference;

/** kind 1: answer to the system's delete request; when granted, the deleted files leave the list and the sync runs again. */
public final class IntentResultCallback implements f.b_2<f.a_2> {
    public final int kind;
    public final SyncActionsActivity activity;

    public IntentResultCallback(int kind, SyncActionsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void b(f.a_2 result) {
        if (result.resultCode == Activity.RESULT_OK) {
            SyncActionsPresenter presenter = activity.getPresenter();
            // The clear runs before SyncEngineFunction in the chain, so the sync restarts only
            // after the tasks are unblocked.
            presenter.executeWithErrorHandler(presenter.syncInteractor.stateRepository.clearState(FileActionState.DELETE_PERMISSION_REQUIRED)
                    .h(new SyncEngineFunction(0, presenter.syncStateSource)), new SyncErrorReference(1, presenter.getViewState(),
                    SyncActionsView.class, "showErrorMessage", "showErrorMessage(Lcom/github/belnono/musicplayer/ui/common/error/ErrorCommand;)V", 0));
        }
    }
}
