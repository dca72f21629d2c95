/*
 * Supplies a CompositionsInteractor from the music library repository, the settings repository and
 * the UI state repository.
 */
package modules;

import interactors.CompositionsInteractor;
import modules.ServiceModule;
import repositories.MusicLibraryRepository;
import repositories.SettingsRepository;
import repositories.UiStateRepository;
import wu.Provider;

public final class CompositionsInteractorFactory implements wu.e_2<CompositionsInteractor> {
    /**
     * compositionProvider yields the MusicLibraryRepository, stateProvider the SettingsRepository
     * and trackProvider the UiStateRepository.
     */
    public final Provider<MusicLibraryRepository> compositionProvider;
    public final Provider<SettingsRepository> stateProvider;
    public final Provider<UiStateRepository> trackProvider;

    /**
     * The three providers are resolved afresh on every call and passed in parameter order to
     * QueueInteractor. The module is unused.
     */
    public CompositionsInteractorFactory(ServiceModule module, Provider<MusicLibraryRepository> provider, Provider<SettingsRepository> provider2, Provider<UiStateRepository> provider3) {
        compositionProvider = provider;
        stateProvider = provider2;
        trackProvider = provider3;
    }

    @Override
    public final CompositionsInteractor get() {
        // Each call builds a fresh CompositionsInteractor; the casts match the declared provider
        // types, and the arguments go in as library, settings, UI state.
        return new CompositionsInteractor((MusicLibraryRepository) compositionProvider.get(), (SettingsRepository) stateProvider.get(), (UiStateRepository) trackProvider.get());
    }
}
