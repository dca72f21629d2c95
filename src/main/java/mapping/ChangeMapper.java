/*
 * Builds one LibraryFolder per storage from its local root path and hands the folders, with the
 * repository, to a ReleaseEntriesTask that is returned as the CompletableSource.
 */
package mapping;

import app.remotestorage.model.RemoteStorage;
import folders.LibraryFolder;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.List;
import repository.LibraryRepositoryImpl;
import repository.ReleaseEntriesTask;

/** Turns the connected storages into the release of library-only entries outside their local roots. */
public final class ChangeMapper implements Function<List<RemoteStorage>, CompletableSource> {
    public final LibraryRepositoryImpl repository;

    public ChangeMapper(LibraryRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public CompletableSource apply(List<RemoteStorage> storages) {
        // Sized to the input; an empty storage list gives an empty folder list, which is still
        // passed on to the task.
        List<LibraryFolder> folders = new ArrayList<>(storages.size());
        for (RemoteStorage storage : storages) {
            folders.add(new LibraryFolder(storage.localRootPath));
        }
        return new ov.k_2(new ReleaseEntriesTask(folders, repository));
    }
}
