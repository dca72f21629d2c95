/*
 * Expands a shortened file list in place. When invoked, it replaces the text view's content with
 * the list formatted by FileListTextUtils, and it returns Unit.
 */
package syncactions;

import android.widget.TextView;
import com.github.belnono.musicplayer.sync.ui.sync.actions.SyncActionsActivity;
import functions.ContentInfo;
import iw.Unit;
import java.util.List;
import messages.FileListTextUtils;
import remotefiles.RemoteFileInfo;

/** The "more" link of a shortened file list: the text view shows the whole list instead. */
public final class FileItemClickListener implements ContentInfo<Unit> {
    public final TextView textView;
    public final SyncActionsActivity activity;
    public final List<RemoteFileInfo> files;
    public final String description;

    public FileItemClickListener(TextView textView, SyncActionsActivity activity, List<RemoteFileInfo> files, String description) {
        this.textView = textView;
        this.activity = activity;
        this.files = files;
        this.description = description;
    }

    @Override
    public Unit invoke() {
        // ShowErrorMessageFunction with kind 1 turns each RemoteFileInfo into its file path for
        // the text. The listener passes itself to the formatter together with the activity, the
        // files and the description.
        textView.setText(FileListTextUtils.format(activity, files, description, true,
                new ShowErrorMessageFunction(1, activity, SyncActionsActivity.class, "formatFile",
                        "formatFile(Lcom/github/belnono/musicplayer/domain/models/sync/RemoteFileInfo;)Ljava/lang/String;", 0, 1),
                this, 224));
        return Unit.INSTANCE;
    }
}
