package modules;

import app.sync.SyncEngine;
import mediascanner.MediaScanner;
import repositories.MusicLibraryRepository;
import repositories.SettingsRepository;
import settings.LibrarySettingsInteractor;

/** Builds the LibrarySettingsInteractor (SettingsModule); a new one on every get(). */
public final class LibrarySettingsInteractorFactory implements wu.e_2<LibrarySettingsInteractor> {
    public final wu.Provider<SettingsRepository> settingsRepositoryProvider;
    public final wu.Provider<MusicLibraryRepository> musicLibraryRepositoryProvider;
    public final wu.Provider<MediaScanner> mediaScannerProvider;
    public final wu.Provider<? extends SyncEngine<?, ?, ?>> syncEngineProvider;

    public LibrarySettingsInteractorFactory(SettingsModule module,
            wu.Provider<SettingsRepository> settingsRepositoryProvider,
            wu.Provider<MusicLibraryRepository> musicLibraryRepositoryProvider,
            wu.Provider<MediaScanner> mediaScannerProvider,
            wu.Provider<? extends SyncEngine<?, ?, ?>> syncEngineProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.musicLibraryRepositoryProvider = musicLibraryRepositoryProvider;
        this.mediaScannerProvider = mediaScannerProvider;
        this.syncEngineProvider = syncEngineProvider;
    }

    @Override
    public LibrarySettingsInteractor get() {
        return new LibrarySettingsInteractor(settingsRepositoryProvider.get(), musicLibraryRepositoryProvider.get(), mediaScannerProvider.get(), syncEngineProvider.get());
    }
}
