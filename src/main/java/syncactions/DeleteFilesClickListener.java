package syncactions;

import android.view.View;
import com.github.belnono.musicplayer.sync.ui.sync.actions.SyncActionsActivity;
import java.util.List;
import remotefiles.RemoteFileInfo;

/** "Grant permission" for files to delete: the system's delete request for them is made and started. */
public final class DeleteFilesClickListener implements View.OnClickListener {
    public final SyncActionsActivity activity;
    public final List<RemoteFileInfo> files;

    public DeleteFilesClickListener(SyncActionsActivity activity, List<RemoteFileInfo> files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public void onClick(View view) {
        EditFilesClickListener.request(activity.getPresenter(), files, true);
    }
}
