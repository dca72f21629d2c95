/*
 * Builds a LibraryStorage from nine parts, fetched in constructor-argument order on every get():
 * sync sources, the sync manager, queue, track, artist and album-items repositories, playback
 * items, a ResourcesProvider and SettingsAccess. Four parts come from concrete factory classes
 * rather than plain wu.e_2 fields. Go by the casts below, not the field names:
 * playbackStateFactory yields the ArtistRepository, playbackQueueFactory the AlbumItemsInteractor,
 * and playbackPositionFactory the PlaybackItems.
 */
package app.di;

import app.api.SettingsAccess;
import app.repositories.AlbumItemsInteractor;
import app.repositories.ArtistRepository;
import app.repositories.PlaybackItems;
import app.repositories.QueueRepository;
import app.repositories.TrackRepository;
import app.resources.ResourcesProvider;
import app.service.ServiceModule;
import library.sync.LibraryStorage;
import library.sync.LibrarySyncManager;
import library.sync.SyncSources;

public final class LibraryStorageFactory implements wu.e_2 {

    public final wu.e_2<SyncSources> sourcesProvider;

    public final wu.e_2<LibrarySyncManager> syncManagerProvider;

    public final QueueFactory queueFactory;

    public final wu.e_2<TrackRepository> trackRepositoryProvider;

    public final PlaybackStateFactory playbackStateFactory;

    public final PlaybackQueueFactory playbackQueueFactory;

    public final PlaybackPositionFactory playbackPositionFactory;

    public final wu.e_2<ResourcesProvider> resourcesProvider;

    public final wu.e_2<SettingsAccess> settingsProvider;

    public LibraryStorageFactory(ServiceModule module, wu.e_2 sourcesProvider,
            wu.e_2 syncManagerProvider, QueueFactory queueFactory,
            PlaybackControllerFactory trackRepositoryProvider, PlaybackStateFactory playbackStateFactory,
            PlaybackQueueFactory playbackQueueFactory, PlaybackPositionFactory playbackPositionFactory,
            RepositoryHubFactory resourcesProvider, wu.e_2 settingsProvider) {
        this.sourcesProvider = sourcesProvider;
        this.syncManagerProvider = syncManagerProvider;
        this.queueFactory = queueFactory;
        // A PlaybackControllerFactory is stored in a wu.e_2<TrackRepository> field, so its get()
        // result needs no cast below, unlike the other factory-typed fields.
        this.trackRepositoryProvider = trackRepositoryProvider;
        this.playbackStateFactory = playbackStateFactory;
        this.playbackQueueFactory = playbackQueueFactory;
        this.playbackPositionFactory = playbackPositionFactory;
        // A RepositoryHubFactory is stored as the ResourcesProvider source; like
        // trackRepositoryProvider, its result is read without a cast.
        this.resourcesProvider = resourcesProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        SyncSources sources = sourcesProvider.get();
        LibrarySyncManager syncManager = syncManagerProvider.get();
        // Each cast throws ClassCastException if its factory returns another type, which stops the
        // build before LibraryStorage is created.
        QueueRepository queueRepository = (QueueRepository) queueFactory.get();
        TrackRepository trackRepository = trackRepositoryProvider.get();
        ArtistRepository artistRepository = (ArtistRepository) playbackStateFactory.get();
        AlbumItemsInteractor albumItemsInteractor = (AlbumItemsInteractor) playbackQueueFactory.get();
        PlaybackItems playbackItems = (PlaybackItems) playbackPositionFactory.get();
        ResourcesProvider resources = resourcesProvider.get();
        SettingsAccess settingsAccess = settingsProvider.get();
        return new LibraryStorage(sources, syncManager, queueRepository, trackRepository, artistRepository, albumItemsInteractor, playbackItems, resources, settingsAccess);
    }
}
