package storage;

import app.db.query.LibraryStore;
import modules.FileTagEditorFactory;
import modules.StoragePlaylistsFactory;
import playlists.PlaylistsDaoWrapper;

/** Keeps the library playlists and the playlist files in step (StorageModule). */
public final class PlaylistsStorage {
    public final LibraryStore libraryStore;
    public final PlaylistsDaoWrapper playlistsDaoWrapper;
    public final FileTagEditorFactory fileTagEditorFactory;
    public final StoragePlaylistsFactory storagePlaylistsFactory;

    public PlaylistsStorage(LibraryStore libraryStore, PlaylistsDaoWrapper playlistsDaoWrapper,
            FileTagEditorFactory fileTagEditorFactory,
            StoragePlaylistsFactory storagePlaylistsFactory) {
        this.libraryStore = libraryStore;
        this.playlistsDaoWrapper = playlistsDaoWrapper;
        this.fileTagEditorFactory = fileTagEditorFactory;
        this.storagePlaylistsFactory = storagePlaylistsFactory;
    }
}
