/*
 * Supplies a PlaylistSyncer assembled from a LibraryStore, a PlaylistsDaoWrapper and the results
 * of two concrete factories. Each get() resolves all four sources again. StoragePlaylistsFactory
 * builds a new PlaylistFileStore on every call, so every syncer gets its own file store.
 */
package modules;

import app.db.query.LibraryStore;
import app.playlist2.PlaylistSyncer;
import playlists.PlaylistsDaoWrapper;

/** Builds a new PlaylistSyncer on every get() (was app/di LibraryViewModelDepsFactory). */
public final class PlaylistsStorageFactory implements wu.e_2<PlaylistSyncer> {
    public final wu.e_2<LibraryStore> libraryStoreProvider;
    public final wu.e_2<PlaylistsDaoWrapper> playlistsDaoWrapperProvider;
    /**
     * These two fields are typed as concrete factory classes rather than wu.e_2, so only those
     * factories can be wired here.
     */
    public final FileTagEditorFactory fileTagEditorFactory;
    public final StoragePlaylistsFactory storagePlaylistsFactory;

    public PlaylistsStorageFactory(StorageModule module, wu.e_2<LibraryStore> libraryStoreProvider,
            wu.e_2<PlaylistsDaoWrapper> playlistsDaoWrapperProvider,
            FileTagEditorFactory fileTagEditorFactory,
            StoragePlaylistsFactory storagePlaylistsFactory) {
        this.libraryStoreProvider = libraryStoreProvider;
        this.playlistsDaoWrapperProvider = playlistsDaoWrapperProvider;
        this.fileTagEditorFactory = fileTagEditorFactory;
        this.storagePlaylistsFactory = storagePlaylistsFactory;
    }

    @Override
    public PlaylistSyncer get() {
        // Arguments are resolved left to right: store, DAO wrapper, tag editor, file store.
        return new PlaylistSyncer(libraryStoreProvider.get(), playlistsDaoWrapperProvider.get(), fileTagEditorFactory.get(),
                storagePlaylistsFactory.get());
    }
}
