package modules;

import app.api.StateFlags;
import app.db.query.LibraryStore;
import logging.Analytics;
import paths.ContentPathResolver;
import repositories.DeviceInfoRepository;
import repositories.MediaScannerRepository;
import repositories.SettingsRepository;
import search.SearchEngine;

/** Builds the media scanner repository (was app/di PlayerDepsFactory). */
public final class MediaScannerRepositoryFactory implements wu.e_2<MediaScannerRepository> {
    public final wu.e_2<ContentPathResolver> resolverProvider;
    public final FileTagEditorFactory fileTagEditorFactory;
    public final wu.e_2<LibraryStore> libraryStoreProvider;
    public final wu.e_2<StateFlags> stateFlagsProvider;
    public final wu.e_2<SettingsRepository> settingsProvider;
    public final MusicProviderFactory musicProviderFactory;
    public final PlaylistsStorageFactory playlistsStorageFactory;
    public final wu.e_2<SearchEngine> searchEngineProvider;
    public final wu.e_2<DeviceInfoRepository> deviceInfoRepositoryProvider;
    public final wu.e_2<Analytics> analyticsProvider;
    public final wu.e_2<fv.p_2> ioSchedulerProvider;

    public MediaScannerRepositoryFactory(StorageModule module,
            wu.e_2<ContentPathResolver> resolverProvider,
            FileTagEditorFactory fileTagEditorFactory, wu.e_2<LibraryStore> libraryStoreProvider,
            wu.e_2<StateFlags> stateFlagsProvider, wu.e_2<SettingsRepository> settingsProvider,
            MusicProviderFactory musicProviderFactory,
            PlaylistsStorageFactory playlistsStorageFactory,
            wu.e_2<SearchEngine> searchEngineProvider,
            wu.e_2<DeviceInfoRepository> deviceInfoRepositoryProvider,
            wu.e_2<Analytics> analyticsProvider, wu.e_2<fv.p_2> ioSchedulerProvider) {
        this.resolverProvider = resolverProvider;
        this.fileTagEditorFactory = fileTagEditorFactory;
        this.libraryStoreProvider = libraryStoreProvider;
        this.stateFlagsProvider = stateFlagsProvider;
        this.settingsProvider = settingsProvider;
        this.musicProviderFactory = musicProviderFactory;
        this.playlistsStorageFactory = playlistsStorageFactory;
        this.searchEngineProvider = searchEngineProvider;
        this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
    }

    @Override
    public MediaScannerRepository get() {
        return new MediaScannerRepository(resolverProvider.get(), fileTagEditorFactory, libraryStoreProvider.get(),
                stateFlagsProvider.get(), settingsProvider.get(), musicProviderFactory, playlistsStorageFactory,
                searchEngineProvider.get(), deviceInfoRepositoryProvider.get(), analyticsProvider.get(), ioSchedulerProvider.get());
    }
}
