package modules;

import app.db.query.LibraryStore;
import playlists.PlaylistsDaoWrapper;
import storage.PlaylistsStorage;

/** Builds a new playlists storage on every get() (was app/di LibraryViewModelDepsFactory). */
public final class PlaylistsStorageFactory implements wu.e_2<PlaylistsStorage> {
    public final wu.e_2<LibraryStore> libraryStoreProvider;
    public final wu.e_2<PlaylistsDaoWrapper> playlistsDaoWrapperProvider;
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
    public PlaylistsStorage get() {
        return new PlaylistsStorage(libraryStoreProvider.get(), playlistsDaoWrapperProvider.get(), fileTagEditorFactory,
                storagePlaylistsFactory);
    }
}
