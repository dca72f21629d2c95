/*
 * Groups eleven collaborators into public final fields set once, ranging from path resolving and
 * tag editing to library storage, search and analytics. With no methods, it only hands these
 * dependencies to the code that reads them.
 */
package repositories;

import app.api.StateFlags;
import app.db.query.LibraryStore;
import logging.Analytics;
import modules.FileTagEditorFactory;
import modules.MusicProviderFactory;
import modules.PlaylistsStorageFactory;
import paths.ContentPathResolver;
import search.SearchEngine;

/** What the media scanner scans with (StorageModule). */
public final class MediaScannerRepository {
    public final ContentPathResolver resolver;
    public final FileTagEditorFactory fileTagEditorFactory;
    public final LibraryStore libraryStore;
    public final StateFlags stateFlags;
    /**
     * A SettingsRepository, whose preferences MusicLibraryRepository reads to build its library
     * settings.
     */
    public final SettingsRepository settings;
    public final MusicProviderFactory musicProviderFactory;
    public final PlaylistsStorageFactory playlistsStorageFactory;
    public final SearchEngine searchEngine;
    /**
     * Gives describe() strings naming the device maker, model, Android release and app version.
     */
    public final DeviceInfoRepository deviceInfoRepository;
    public final Analytics analytics;
    /**
     * Kept as given; this class schedules nothing on it itself.
     */
    public final fv.p_2 ioScheduler;

    /**
     * Stores each argument unchanged with no null checks, so a missing dependency surfaces only
     * when a field is read.
     */
    public MediaScannerRepository(ContentPathResolver resolver,
            FileTagEditorFactory fileTagEditorFactory, LibraryStore libraryStore,
            StateFlags stateFlags, SettingsRepository settings,
            MusicProviderFactory musicProviderFactory,
            PlaylistsStorageFactory playlistsStorageFactory, SearchEngine searchEngine,
            DeviceInfoRepository deviceInfoRepository, Analytics analytics, fv.p_2 ioScheduler) {
        this.resolver = resolver;
        this.fileTagEditorFactory = fileTagEditorFactory;
        this.libraryStore = libraryStore;
        this.stateFlags = stateFlags;
        this.settings = settings;
        this.musicProviderFactory = musicProviderFactory;
        this.playlistsStorageFactory = playlistsStorageFactory;
        this.searchEngine = searchEngine;
        this.deviceInfoRepository = deviceInfoRepository;
        this.analytics = analytics;
        this.ioScheduler = ioScheduler;
    }
}
