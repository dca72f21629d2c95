/*
 * Builds an ArtistsInteractor on each get() from four providers: the music library repository, the
 * library player interactor, the settings repository and the UI state repository. The
 * ServiceModule argument is not kept.
 */
package modules;

import interactors.LibraryPlayerInteractor;
import library.ArtistsInteractor;
import modules.ServiceModule;
import repositories.MusicLibraryRepository;
import repositories.SettingsRepository;
import repositories.UiStateRepository;
import wu.Provider;

public final class ArtistsInteractorFactory implements wu.e_2<ArtistsInteractor> {
    /**
     * compositionProvider yields the MusicLibraryRepository, preferencesProvider the
     * LibraryPlayerInteractor, stateProvider the SettingsRepository and trackProvider the
     * UiStateRepository.
     */
    public final Provider<MusicLibraryRepository> compositionProvider;
    public final Provider<LibraryPlayerInteractor> preferencesProvider;
    public final Provider<SettingsRepository> stateProvider;
    public final Provider<UiStateRepository> trackProvider;

    public ArtistsInteractorFactory(ServiceModule module, Provider<MusicLibraryRepository> provider, Provider<LibraryPlayerInteractor> provider2, Provider<SettingsRepository> provider3, Provider<UiStateRepository> provider4) {
        compositionProvider = provider;
        preferencesProvider = provider2;
        stateProvider = provider3;
        trackProvider = provider4;
    }

    @Override
    public final ArtistsInteractor get() {
        // Providers run in parameter order, but the LibrarySyncManager fetched second is passed
        // last, after SettingsAccess and CursorAccess, matching PlaybackStateInteractor's
        // parameters.
        MusicLibraryRepository databaseApi = (MusicLibraryRepository) compositionProvider.get();
        // The player interactor is fetched second but held back and handed over as the last
        // constructor argument, after the settings and UI state repositories.
        LibraryPlayerInteractor syncManager = (LibraryPlayerInteractor) preferencesProvider.get();
        return new ArtistsInteractor(databaseApi, (SettingsRepository) stateProvider.get(), (UiStateRepository) trackProvider.get(), syncManager);
    }
}
