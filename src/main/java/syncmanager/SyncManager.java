package syncmanager;

import io.reactivex.rxjava3.core.CompletableSource;
import java.util.List;
import kotlin.jvm.functions.Function1;
import remotefiles.RemoteFileInfo;

/** The last move the user asked for (files and target folder), kept so that it can run again. */
public final class SyncManager {
    public final List<RemoteFileInfo> files;
    public final String folder;

    public SyncManager(List<RemoteFileInfo> files, String folder) {
        this.files = files;
        this.folder = folder;
    }

    public fv.a_2 mapToAction(Function1<? super SyncManager, ? extends CompletableSource> action) {
        return fv.a_2.wrapSource(action.invoke(this));
    }
}
