package settings;

import app.sync.SyncEngine;
import mediascanner.MediaScanner;
import repositories.MusicLibraryRepository;
import repositories.SettingsRepository;

/** LibrarySettingsInteractor: holds what the graph hands it; its work is added where its callers are brought in. */
public final class LibrarySettingsInteractor {
    public final SettingsRepository settingsRepository;
    public final MusicLibraryRepository musicLibraryRepository;
    public final MediaScanner mediaScanner;
    public final SyncEngine<?, ?, ?> syncEngine;

    public LibrarySettingsInteractor(SettingsRepository settingsRepository, MusicLibraryRepository musicLibraryRepository, MediaScanner mediaScanner, SyncEngine<?, ?, ?> syncEngine) {
        this.settingsRepository = settingsRepository;
        this.musicLibraryRepository = musicLibraryRepository;
        this.mediaScanner = mediaScanner;
        this.syncEngine = syncEngine;
    }
}
