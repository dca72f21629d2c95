/*
 * Opens the folder picker through the presenter's view state, starting at the last folder stored
 * on the presenter.
 */
package syncactions;

import android.os.Environment;
import android.view.View;
import com.github.belnono.musicplayer.sync.ui.sync.actions.SyncActionsActivity;
import com.github.belnono.musicplayer.sync.ui.sync.actions.SyncActionsPresenter;

/** "Move files": the folder picker opens at the last chosen folder, else at the public Music folder. */
public final class MoveFilesClickListener implements View.OnClickListener {
    public final SyncActionsActivity activity;

    public MoveFilesClickListener(SyncActionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SyncActionsPresenter presenter = activity.getPresenter();
        String path = presenter.currentPath;
        // currentPath is set by FolderPickerResultCallback. While it is still null, the picker
        // starts in the shared public Music directory.
        if (path == null) {
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getPath();
        }
        presenter.getViewState().openFolderPicker(path);
    }
}
