/*
 * Builds PlayerDependencies from eleven parts, each fetched on every get() in constructor-argument
 * order: path resolver, playlist store, library store, state flags, settings, playback store,
 * playlist syncer, queue controller, flag access, execution queue and an fv.p_2 value. Three parts
 * are backed by concrete factory classes: PlaylistStoreFactory, PlaybackStoreFactory and
 * LibraryViewModelDepsFactory. The last builds a new PlaylistSyncer per call with its own
 * LibraryStore and PlaylistStore lookups. One get() here therefore resolves both of those types
 * twice, through separate provider calls.
 */
package app.di;

import app.api.FlagAccess;
import app.api.SettingsAccess;
import app.api.StateFlags;
import app.db.query.LibraryStore;
import app.execution.ExecutionQueue;
import app.paths.PathResolver;
import app.playback.PlaybackStore;
import app.playback.PlayerDependencies;
import app.playlist2.PlaylistSyncer;
import app.queue.QueueController;
import storage.playlist.PlaylistStore;

public final class PlayerDepsFactory implements wu.e_2 {

    public final wu.e_2<PathResolver> pathResolverProvider;

    public final wu.e_2<PlaylistStore> playlistStoreProvider;

    public final wu.e_2<LibraryStore> libraryStoreProvider;

    public final wu.e_2<StateFlags> stateFlagsProvider;

    public final wu.e_2<SettingsAccess> settingsProvider;

    public final wu.e_2<PlaybackStore> playbackStoreProvider;

    /**
     * Holds a LibraryViewModelDepsFactory, so playlistSyncerProvider.get() builds a new
     * PlaylistSyncer each time rather than returning a shared one.
     */
    public final wu.e_2<PlaylistSyncer> playlistSyncerProvider;

    public final wu.e_2<QueueController> queueControllerProvider;

    public final wu.e_2<FlagAccess> flagsProvider;

    public final wu.e_2<ExecutionQueue> executionQueueProvider;

    public final wu.e_2<fv.p_2> imageLoaderProvider;

    public PlayerDepsFactory(UseCaseModule module, wu.e_2 pathResolverProvider,
            PlaylistStoreFactory playlistStoreProvider, wu.e_2 libraryStoreProvider,
            wu.e_2 stateFlagsProvider, wu.e_2 settingsProvider,
            PlaybackStoreFactory playbackStoreProvider, LibraryViewModelDepsFactory playlistSyncerProvider,
            wu.e_2 queueControllerProvider, wu.e_2 flagsProvider,
            wu.e_2 executionQueueProvider, wu.e_2 imageLoaderProvider) {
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

    @Override
    public final Object get() {
        PathResolver pathResolver = pathResolverProvider.get();
        PlaylistStore playlistStore = playlistStoreProvider.get();
        LibraryStore libraryStore = libraryStoreProvider.get();
        StateFlags stateFlags = stateFlagsProvider.get();
        SettingsAccess settings = settingsProvider.get();
        PlaybackStore playbackStore = playbackStoreProvider.get();
        // Runs a full PlaylistSyncer build, including its LibraryStore, PreferencesStore,
        // PlaylistStore and PlaylistFileStore lookups, before the queue controller is fetched.
        PlaylistSyncer playlistSyncer = playlistSyncerProvider.get();
        QueueController queueController = queueControllerProvider.get();
        FlagAccess flags = flagsProvider.get();
        ExecutionQueue executionQueue = executionQueueProvider.get();
        fv.p_2 imageLoader = imageLoaderProvider.get();
        return new PlayerDependencies(pathResolver, playlistStore, libraryStore, stateFlags, settings, playbackStore, playlistSyncer, queueController, flags, executionQueue, imageLoader);
    }
}
