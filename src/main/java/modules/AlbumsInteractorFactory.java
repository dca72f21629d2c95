/*
 * Builds an AlbumsInteractor from four providers on each get. It fetches them in field order but
 * passes the LibraryPlayerInteractor as the last constructor argument.
 */
package modules;

import interactors.LibraryPlayerInteractor;
import library.AlbumsInteractor;
import modules.ServiceModule;
import repositories.MusicLibraryRepository;
import repositories.SettingsRepository;
import repositories.UiStateRepository;
import wu.Provider;

public final class AlbumsInteractorFactory implements wu.e_2<AlbumsInteractor> {
    public final Provider<MusicLibraryRepository> queueProvider;
    public final Provider<LibraryPlayerInteractor> preferencesProvider;
    public final Provider<SettingsRepository> stateProvider;
    public final Provider<UiStateRepository> trackProvider;

    public AlbumsInteractorFactory(ServiceModule module, Provider<MusicLibraryRepository> provider, Provider<LibraryPlayerInteractor> provider2, Provider<SettingsRepository> provider3, Provider<UiStateRepository> provider4) {
        queueProvider = provider;
        preferencesProvider = provider2;
        stateProvider = provider3;
        trackProvider = provider4;
    }

    @Override
    public final AlbumsInteractor get() {
        // Providers run in parameter order. The LibrarySyncManager is fetched second but passed
        // last to AlbumItemsInteractor, after SettingsAccess and CursorAccess.
        MusicLibraryRepository databaseApi = (MusicLibraryRepository) queueProvider.get();
        // Fetching into locals fixes the get order: repository, player interactor, then settings
        // and UI state as the argument list is evaluated left to right.
        LibraryPlayerInteractor syncManager = (LibraryPlayerInteractor) preferencesProvider.get();
        // The constructor takes the music library repository, the settings repository, the UI
        // state repository and then the player interactor. Each cast matches its provider's
        // declared type.
        return new AlbumsInteractor(databaseApi, (SettingsRepository) stateProvider.get(), (UiStateRepository) trackProvider.get(), syncManager);
    }
}
