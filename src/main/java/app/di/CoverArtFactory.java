/*
 * Builds a new CoverArtLoader on each get() from an ApiHolder and a SyncEngine<FileId, ?, Long>,
 * both fetched from their providers at call time.
 */
package app.di;

import app.api.ApiHolder;
import app.coverart.CoverArtLoader;
import app.files.FileId;
import app.sync.SyncEngine;

public final class CoverArtFactory implements wu.e_2 {

    public final wu.e_2<ApiHolder> apiHolderProvider;

    public final wu.e_2<SyncEngine<FileId, ?, Long>> dispatcherProvider;

    public CoverArtFactory(UseCaseModule module, wu.e_2<ApiHolder> apiHolderProvider,
            wu.e_2<SyncEngine<FileId, ?, Long>> dispatcherProvider) {
        this.apiHolderProvider = apiHolderProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        ApiHolder holder = apiHolderProvider.get();
        // The engine is held in a raw SyncEngine local, so its FileId and Long type arguments are
        // not checked on the way into CoverArtLoader.
        SyncEngine eventSource = dispatcherProvider.get();
        return new CoverArtLoader(holder, eventSource);
    }
}
