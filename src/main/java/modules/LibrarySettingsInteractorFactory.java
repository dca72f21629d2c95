/*
 * Builds a new LibrarySettingsInteractor from the settings repository, the music library
 * repository, the MediaScanner and the sync engine. Each is fetched from its provider on every
 * get() call and passed on in that order.
 */
package modules;

import app.di.ServiceComponentModule;
import app.sync.SyncEngine;
import files.FileId;
import mediascanner.MediaScanner;
import repositories.MusicLibraryRepository;
import repositories.SettingsRepository;
import settings.LibrarySettingsInteractor;

public final class LibrarySettingsInteractorFactory implements wu.e_2<LibrarySettingsInteractor> {

    public final wu.e_2<SettingsRepository> settingsProvider;

    public final wu.e_2<MusicLibraryRepository> databaseProvider;

    /**
     * Supplies the MediaScanner, the interactor's third argument.
     */
    public final wu.e_2<MediaScanner> coverArtProvider;

    /**
     * Supplies the sync engine keyed by FileId with Long as its third type argument, the
     * interactor's fourth argument.
     */
    public final wu.e_2<SyncEngine<FileId, ?, Long>> eventSourceProvider;

    public LibrarySettingsInteractorFactory(ServiceComponentModule module, wu.e_2<SettingsRepository> settingsProvider,
            wu.e_2<MusicLibraryRepository> databaseProvider, wu.e_2<MediaScanner> coverArtProvider,
            wu.e_2<SyncEngine<FileId, ?, Long>> eventSourceProvider) {
        this.settingsProvider = settingsProvider;
        this.databaseProvider = databaseProvider;
        this.coverArtProvider = coverArtProvider;
        this.eventSourceProvider = eventSourceProvider;
    }

    @Override
    public final LibrarySettingsInteractor get() {
        SettingsRepository settingsAccess = settingsProvider.get();
        MusicLibraryRepository db = databaseProvider.get();
        MediaScanner api = coverArtProvider.get();
        // The local is declared with the raw SyncEngine type, which drops the wildcard type
        // argument of the provider.
        SyncEngine eventSource = eventSourceProvider.get();
        return new LibrarySettingsInteractor(settingsAccess, db, api, eventSource);
    }
}
