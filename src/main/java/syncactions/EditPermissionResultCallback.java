/*
 * Handles the result of the system's write request. On an OK result it updates the stored state
 * for files in the PERMISSION_REQUIRED state, then SyncEngineFunction calls restart(false) on the
 * presenter's sync state source. A failure in that chain reaches the view's showErrorMessage
 * through SyncErrorReference.
 */
package syncactions;

import android.app.Activity;
import com.github.belnono.musicplayer.sync.ui.sync.actions.SyncActionsActivity;
import com.github.belnono.musicplayer.sync.ui.sync.actions.SyncActionsPresenter;
import actionstates.FileActionState;

/** Answer to the system's write request: when granted, the files wait no more and the sync runs again. */
public final class EditPermissionResultCallback implements f.b_2<f.a_2> {
    public final int kind;
    public final SyncActionsActivity activity;

    public EditPermissionResultCallback(int kind, SyncActionsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void b(f.a_2 result) {
        // Any other result code, such as RESULT_CANCELED when the user declines, does nothing, so
        // the stored state stays as it was.
        if (result.resultCode == Activity.RESULT_OK) {
            SyncActionsPresenter presenter = activity.getPresenter();
            presenter.executeWithErrorHandler(presenter.syncInteractor.stateRepository.updateState(FileActionState.PERMISSION_REQUIRED)
                    .h(new SyncEngineFunction(0, presenter.syncStateSource)), new SyncErrorReference(1, presenter.getViewState(),
                    SyncActionsView.class, "showErrorMessage", "showErrorMessage(Lcom/github/belnono/musicplayer/ui/common/error/ErrorCommand;)V", 0));
        }
    }
}
