/*
 * Receives the folder picker's answer and starts moving the pending files there. It stores the
 * chosen path on the presenter and wraps the presenter's filesForMove and that path in a new
 * SyncManager. It then shows the move progress and invokes the presenter's
 * onRetryFailedEditActionClicked.
 */
package syncactions;

import android.app.Activity;
import com.github.belnono.musicplayer.sync.ui.sync.actions.ErrorObservingAction;
import com.github.belnono.musicplayer.sync.ui.sync.actions.SyncActionsActivity;
import com.github.belnono.musicplayer.sync.ui.sync.actions.SyncActionsPresenter;
import syncmanager.SyncManager;

/** A folder came back from the picker: the files for move are moved there (a failed move can be retried). */
public final class FolderPickerResultCallback implements f.b_2<f.a_2> {
    public final SyncActionsActivity activity;

    public FolderPickerResultCallback(SyncActionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(f.a_2 result) {
        // A cancelled picker, or one that returns no intent, leaves the presenter untouched.
        if (result.resultCode != Activity.RESULT_OK || result.data == null) {
            return;
        }
        SyncActionsPresenter presenter = activity.getPresenter();
        String path = result.data.getStringExtra("path");
        // MoveFilesClickListener reads currentPath, so the next pick opens at this folder.
        presenter.currentPath = path;
        presenter.syncManager = new SyncManager(presenter.filesForMove, path);
        presenter.getViewState().showMoveProgress();
        new ErrorObservingAction(0, presenter, SyncActionsPresenter.class, "onRetryFailedEditActionClicked", "onRetryFailedEditActionClicked()V", 0).invoke();
    }
}
