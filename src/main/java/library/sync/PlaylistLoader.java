/*
 * Loads files for a set of ids. The ids are copied into a list and fetched through
 * repository.loadFiles, and the pending result is combined with a mapper holding the list, this
 * loader and the progress subject.
 */
package library.sync;

import java.util.List;

import app.api.FileApi;
import app.sync.SyncEngine;
import com.google.android.gms.internal.auth.m4_2;
import files.FileId;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.collections.CollectionsKt;

public final class PlaylistLoader implements interactors.LibrarySyncInteractor {
    /**
     * Engine whose streamContent CachedLookup calls for a single item when an id is missing from
     * its map.
     */
    public final SyncEngine<FileId, ?, Long> sourceFactory;

    public PlaylistLoader(FileApi repository, SyncEngine<FileId, ?, Long> sourceFactory) {
        this.repository = repository;
        this.sourceFactory = sourceFactory;
    }

    public final tv.j loadAll(Iterable<Long> files, BehaviorSubject progress) {
        List<Long> list = CollectionsKt.toList(files);
        Single pending = this.repository.loadFiles(list);
        m4_2 mapper = new m4_2(list, this, progress);
        return new tv.j<>(pending, mapper);
    }

    public final FileApi repository;
}
