/*
 * Serves the library to media browser clients as node trees. getChildren reads a node id, picks
 * one of the factories' repositories and returns an Observable of that node's children.
 * getNodeCompositions reuses getChildren and keeps only the compositions, giving the list that
 * playing a child plays from. The root state comes from the library player interactor, and the
 * playlists from the playlists interactor.
 */
package interactors;

import app.batch.QueryTask;
import modules.AlbumsInteractorFactory;
import modules.ArtistsInteractorFactory;
import modules.CompositionsInteractorFactory;
import modules.EditorInteractorFactory;
import modules.GenresInteractorFactory;
import modules.PlaylistsInteractorFactory;
import repositories.MusicLibraryRepository;
import repositories.SettingsRepository;

/** Serves the library to media browsers (PlayerModule). */
public final class MediaBrowserInteractor {
    public final MediaButtonsInteractor mediaButtonsInteractor;
    public final LibraryPlayerInteractor libraryPlayerInteractor;
    public final CompositionsInteractorFactory compositionsInteractorFactory;
    public final PlaylistsInteractorFactory playlistsInteractorFactory;
    public final AlbumsInteractorFactory albumsInteractorFactory;
    public final ArtistsInteractorFactory artistsInteractorFactory;
    public final GenresInteractorFactory genresInteractorFactory;
    public final EditorInteractorFactory editorInteractorFactory;
    public final SettingsRepository settings;

    public MediaBrowserInteractor(MediaButtonsInteractor mediaButtonsInteractor,
            LibraryPlayerInteractor libraryPlayerInteractor,
            CompositionsInteractorFactory compositionsInteractorFactory,
            PlaylistsInteractorFactory playlistsInteractorFactory,
            AlbumsInteractorFactory albumsInteractorFactory,
            ArtistsInteractorFactory artistsInteractorFactory,
            GenresInteractorFactory genresInteractorFactory,
            EditorInteractorFactory editorInteractorFactory, SettingsRepository settings) {
        this.mediaButtonsInteractor = mediaButtonsInteractor;
        this.libraryPlayerInteractor = libraryPlayerInteractor;
        this.compositionsInteractorFactory = compositionsInteractorFactory;
        this.playlistsInteractorFactory = playlistsInteractorFactory;
        this.albumsInteractorFactory = albumsInteractorFactory;
        this.artistsInteractorFactory = artistsInteractorFactory;
        this.genresInteractorFactory = genresInteractorFactory;
        this.editorInteractorFactory = editorInteractorFactory;
        this.settings = settings;
    }

    /** The play queue's size and whether the player plays: the root node's pause/resume item. */
    public io.reactivex.rxjava3.core.Observable<iw.Pair<Integer, Boolean>> observeRootState() {
        // Passed straight through from the library player interactor.
        return libraryPlayerInteractor.observeQueueSizeAndPlaying();
    }

    public io.reactivex.rxjava3.core.Observable<java.util.List<model.Playlist>> getPlaylists() {
        return playlistsInteractorFactory.get().getPlaylists();
    }

    public io.reactivex.rxjava3.core.Observable<java.util.List<gi.Composition>> getPlaylistItems(long playlistId) {
        // The playlist's compositions, observed from the library repository.
        return compositionsInteractorFactory.get().musicLibraryRepository.observePlaylistCompositions(playlistId);
    }

    @SuppressWarnings("unchecked")
    public io.reactivex.rxjava3.core.Observable<java.util.List<gi.Composition>> getCompositions() {
        // The library repository's createQuery, returned as is.
        return compositionsInteractorFactory.get().musicLibraryRepository.createQuery();
    }

    /**
     * A browse node's children: the top folders and a folder's ("folder_items_node_id|<id>") subfolders (FoldersStore.Folder)
     * then compositions, as the folders list shows them; the artists, albums and genres; an artist's, album's or genre's
     * compositions ("artist_items_node_id|<id>" …), in the order their screens play them; a playlist's and all compositions.
     * Null for a node not known here.
     */
    public io.reactivex.rxjava3.core.Observable<? extends java.util.List<?>> getChildren(String nodeId) {
        // "folder_items_node_id|42" splits into the type "folder_items_node_id" and the id "42".
        String[] parts = nodeId.split("\\|");
        // A node id without a "|" part gets a null id. A part that is not a number throws
        // NumberFormatException.
        Long id = parts.length > 1 ? Long.valueOf(parts[1]) : null;
        MusicLibraryRepository repository = compositionsInteractorFactory.get().musicLibraryRepository;
        // The repository must be an app.batch.LibraryRepository, or this cast throws. The setting
        // is read once per call, so the album and genre lists keep this value until getChildren is
        // called again.
        boolean fileNames = ((app.batch.LibraryRepository) repository).settings.useFileNameAsTitle();
        return switch (parts[0]) {
            case "compositions_node_id" -> getCompositions();
            case "playlist_items_node_id" -> getPlaylistItems(id);
            // Each emission of observeEntries only triggers a new query. QueryTask runs on the
            // emitting thread and its list is emitted in place of the value. For "folders_node_id"
            // the id is normally null.
            case "folders_node_id", "folder_items_node_id" -> io.reactivex.rxjava3.core.Observable.wrap(repository.observeEntries(id, null))
                    .map(any -> (java.util.List<?>) new QueryTask(repository, id).call());
            case "artists_node_id" -> io.reactivex.rxjava3.core.Observable.wrap(
                    artistsInteractorFactory.get().musicLibraryRepository.observeArtists(null));
            case "artist_items_node_id" -> io.reactivex.rxjava3.core.Observable.wrap(
                    artistsInteractorFactory.get().musicLibraryRepository.observeByArtist(id));
            case "albums_node_id" -> io.reactivex.rxjava3.core.Observable.wrap(
                    albumsInteractorFactory.get().musicLibraryRepository.observeAlbumsByName(null));
            // The album emission only signals a change. The compositions come from albumsStore,
            // titled by file name when the setting says so.
            case "album_items_node_id" -> io.reactivex.rxjava3.core.Observable.wrap(albumsInteractorFactory.get().musicLibraryRepository
                    .observeAlbums(id)).map(any -> repository.albumsStore.getCompositions(id, fileNames));
            case "genres_node_id" -> io.reactivex.rxjava3.core.Observable.wrap(
                    genresInteractorFactory.get().musicLibraryRepository.findGenres(null));
            // Same as albums: the genre emission triggers a re-read from genresStore.
            case "genre_items_node_id" -> io.reactivex.rxjava3.core.Observable.wrap(genresInteractorFactory.get().musicLibraryRepository
                    .observeGenre(id)).map(any -> repository.genresStore.getCompositions(id, fileNames));
            // Callers must check for null. getNodeCompositions would throw NullPointerException on
            // an unknown node.
            default -> null;
        };
    }

    /** The compositions among a node's children: what playing one of them plays from. */
    public io.reactivex.rxjava3.core.Observable<java.util.List<gi.Composition>> getNodeCompositions(String nodeId) {
        // Children that are not compositions are dropped, so the artists, albums or genres node
        // maps to an empty list. A folder keeps only its compositions.
        return getChildren(nodeId).map(children -> {
            java.util.List<gi.Composition> list = new java.util.ArrayList<>();
            for (Object child : children) {
                if (child instanceof gi.Composition composition) {
                    list.add(composition);
                }
            }
            return list;
        });
    }
}
