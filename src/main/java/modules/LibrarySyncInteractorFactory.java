package modules;

import app.api.FileApi;
import app.di.ArtistRepositoryFactory;
import playerdi.PlayerModule;

/** AppComponent's name for ArtistRepositoryFactory: a new library.sync.PlaylistLoader per get(). */
public final class LibrarySyncInteractorFactory extends ArtistRepositoryFactory {
    public LibrarySyncInteractorFactory(PlayerModule module, wu.e_2<FileApi> fileApiProvider,
            wu.e_2 syncEngineProvider) {
        super(module, fileApiProvider, syncEngineProvider);
    }
}
