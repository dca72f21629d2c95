package sources;

import io.reactivex.rxjava3.core.ObservableSource;
import java.util.List;
import remotefiles.RemoteFileInfo;

/** Every file that waits for the user, whatever the action; emits the whole list on each change. */
public interface FilesSource extends ObservableSource<List<RemoteFileInfo>> {
}
