/*
 * Starts the system's permission request for a list of files. The static request helper is shared
 * with DeleteFilesClickListener, which passes delete as true; this listener passes false. The
 * presenter's file repository builds the request while the view shows a preparing dialog, and the
 * result goes back to the view to launch.
 */
package syncactions;

import android.view.View;
import com.github.belnono.musicplayer.sync.ui.sync.actions.SyncActionsActivity;
import com.github.belnono.musicplayer.sync.ui.sync.actions.SyncActionsPresenter;
import iw.Unit;
import java.util.List;
import remotefiles.RemoteFileInfo;

/** "Grant permission" for files to edit: the system's write request for them is made and started. */
public final class EditFilesClickListener implements View.OnClickListener {
    public final SyncActionsActivity activity;
    public final List<RemoteFileInfo> files;

    public EditFilesClickListener(SyncActionsActivity activity, List<RemoteFileInfo> files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public void onClick(View view) {
        request(activity.getPresenter(), files, false);
    }

    static void request(SyncActionsPresenter presenter, List<RemoteFileInfo> files, boolean delete) {
        SyncActionsView view = presenter.getViewState();
        // showPreparingFiles and hideProgressDialog share the progress tag in
        // SyncActionsViewState, so the later hide replaces the show.
        view.showPreparingFiles();
        presenter.subscribeSingle(presenter.syncInteractor.filesRepository.createRequest(files, delete), holder -> {
            view.hideProgressDialog();
            if (delete) {
                view.startDeletePermissionRequest(holder);
            } else {
                view.startEditPermissionRequest(holder);
            }
            return Unit.INSTANCE;
        }, error -> {
            // Both outcomes close the preparing dialog first, so a failure shows its error instead
            // of leaving the progress up.
            view.hideProgressDialog();
            view.showErrorMessage(error);
            return Unit.INSTANCE;
        });
    }
}
