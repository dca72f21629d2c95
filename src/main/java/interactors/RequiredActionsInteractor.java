package interactors;

import android.content.Context;
import app.cache.CacheEntry;
import app.sync.SyncEngine;
import filesync.FileSyncDao;
import java.util.ArrayList;
import java.util.List;

import remotefiles.RemoteFileInfo;
import sources.FilesSource;
import sync.RequiredAction;

/**
 * The sync steps that wait for the user: the engine's blocked tasks (SyncEngine.observeCacheEntries,
 * each with the reason the error classifier gave), as the files they concern.
 */
public final class RequiredActionsInteractor {
    public final SyncEngine<?, ?, ?> engine;
    public final RequiredFilesRepository filesRepository;
    public final RequiredFilesRepository stateRepository;

    public RequiredActionsInteractor(Context context, SyncEngine<?, ?, ?> engine, FileSyncDao taskDao) {
        this.engine = engine;
        filesRepository = new RequiredFilesRepository(context, this, taskDao);
        stateRepository = filesRepository;
    }

    /** Over the graph's engine and its task store. */
    public static RequiredActionsInteractor of(app.di2.AppComponent c) {
        return new RequiredActionsInteractor(c.contextFactory.get(), c.syncEngineProvider.get(),
                ((app.sync2.SyncDatabaseGateway) c.localRecordsSourceProvider.get()).database.taskDao);
    }

    public fv.l_2<List<RequiredAction>> getRequiredActions() {
        return fv.l_2.wrapSource(((fv.l_2<List<CacheEntry<?>>>) (fv.l_2) engine.observeCacheEntries()).map(RequiredActionsInteractor::actionsOf));
    }

    /** A blocked local delete waits for the user's consent to delete; other blocked tasks by their reason. */
    static List<RequiredAction> actionsOf(List<CacheEntry<?>> entries) {
        List<RequiredAction> actions = new ArrayList<>();
        for (CacheEntry<?> entry : entries) {
            if (entry.kind != null) {
                String state = entry.type == 3 && entry.kind == actionstates.FileActionState.PERMISSION_REQUIRED
                        ? actionstates.FileActionState.DELETE_PERMISSION_REQUIRED : entry.kind.name();
                actions.add(new RequiredAction(syncrepo.DownloadController.libraryKey(entry.first, entry.source.folder).path, state, entry.id));
            }
        }
        return actions;
    }

    public FilesSource allFiles() {
        return observer -> getRequiredActions().map(actions -> (List<RemoteFileInfo>) new ArrayList<RemoteFileInfo>(actions)).subscribe(observer);
    }
}
