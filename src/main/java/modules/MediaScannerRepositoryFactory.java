/*
 * Builds a new MediaScannerRepository on every get() from eleven dependencies. Eight come from
 * wu.e_2 providers that are called once per get(). Three concrete factories (FileTagEditorFactory,
 * MusicProviderFactory and PlaylistsStorageFactory) are passed as objects without being called.
 * Each repository therefore shares these three factory instances, and whatever they produce is
 * built whenever MediaScannerRepository calls their get(), not during this call. The argument
 * order interleaves the two groups to match the constructor.
 */
package modules;

import app.api.StateFlags;
import app.db.query.LibraryStore;
import app.di.UseCaseModule;
import logging.Analytics;
import paths.ContentPathResolver;
import repositories.DeviceInfoRepository;
import repositories.MediaScannerRepository;
import repositories.SettingsRepository;
import search.SearchEngine;

/**
 * Assembles PlayerDependencies. playlistSyncerProvider is a LibraryViewModelDepsFactory, which
 * builds a new PlaylistSyncer on every call.
 */
public final class MediaScannerRepositoryFactory implements wu.e_2<MediaScannerRepository> {

    public final wu.e_2<ContentPathResolver> pathResolverProvider;

    /**
     * Passed as the second constructor argument in factory form, not resolved here.
     */
    public final FileTagEditorFactory playlistStoreProvider;

    public final wu.e_2<LibraryStore> libraryStoreProvider;

    public final wu.e_2<StateFlags> stateFlagsProvider;

    public final wu.e_2<SettingsRepository> settingsProvider;

    /**
     * Passed as the sixth constructor argument in factory form, not resolved here.
     */
    public final MusicProviderFactory playbackStoreProvider;

    /**
     * Passed as the seventh constructor argument in factory form, not resolved here. The same
     * instance goes to every repository this factory makes.
     */
    public final PlaylistsStorageFactory playlistSyncerProvider;

    public final wu.e_2<SearchEngine> queueControllerProvider;

    public final wu.e_2<DeviceInfoRepository> flagsProvider;

    public final wu.e_2<Analytics> executionQueueProvider;

    /**
     * Supplies the fv.p_2 passed as the last constructor argument; IoDispatcherFactory takes a
     * provider of the same type.
     */
    public final wu.e_2<fv.p_2> imageLoaderProvider;

    /**
     * Raw-typed and concrete-factory arguments go into generically typed fields. A wrong type
     * surfaces as ClassCastException only when get() assigns the result.
     */
    public MediaScannerRepositoryFactory(UseCaseModule module, wu.e_2<ContentPathResolver> pathResolverProvider,
            FileTagEditorFactory playlistStoreProvider, wu.e_2<LibraryStore> libraryStoreProvider,
            wu.e_2<StateFlags> stateFlagsProvider, wu.e_2<SettingsRepository> settingsProvider,
            MusicProviderFactory playbackStoreProvider, PlaylistsStorageFactory playlistSyncerProvider,
            wu.e_2<SearchEngine> queueControllerProvider, wu.e_2<DeviceInfoRepository> flagsProvider,
            wu.e_2<Analytics> executionQueueProvider, wu.e_2<fv.p_2> imageLoaderProvider) {
        this.pathResolverProvider = pathResolverProvider;
        this.playlistStoreProvider = playlistStoreProvider;
        this.libraryStoreProvider = libraryStoreProvider;
        this.stateFlagsProvider = stateFlagsProvider;
        this.settingsProvider = settingsProvider;
        this.playbackStoreProvider = playbackStoreProvider;
        this.playlistSyncerProvider = playlistSyncerProvider;
        this.queueControllerProvider = queueControllerProvider;
        this.flagsProvider = flagsProvider;
        this.executionQueueProvider = executionQueueProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Every dependency is fetched on each call. So each PlayerDependencies gets its own
     * PlaylistSyncer, along with whatever the other providers return.
     */
    @Override
    public final MediaScannerRepository get() {
        // The eight providers are read into locals in this order before construction, so an
        // exception from any one stops the call before a repository exists.
        ContentPathResolver pathResolver = pathResolverProvider.get();
        LibraryStore libraryStore = libraryStoreProvider.get();
        StateFlags stateFlags = stateFlagsProvider.get();
        SettingsRepository settings = settingsProvider.get();
        SearchEngine searchEngine = queueControllerProvider.get();
        DeviceInfoRepository deviceInfo = flagsProvider.get();
        Analytics analytics = executionQueueProvider.get();
        fv.p_2 imageLoader = imageLoaderProvider.get();
        // The argument order must match the PlayerDependencies constructor.
        return new MediaScannerRepository(pathResolver, playlistStoreProvider, libraryStore, stateFlags, settings, playbackStoreProvider, playlistSyncerProvider, searchEngine, deviceInfo, analytics, imageLoader);
    }
}
