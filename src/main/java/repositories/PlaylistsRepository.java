package repositories;

import app.db.query.LibraryStore;
import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import paths.ContentPathResolver;
import playlists.PlaylistsDaoWrapper;
import queue.QueueHolder;
import time.TimeSource;

/**
 * The playlists of the library (StorageModule; the role of app.api.ListApi): the playlist work is
 * handed on to the EditorRepository (app.playlist.PlaylistRepository), which keeps the database,
 * the playlist files and MediaStore in step.
 */
public final class PlaylistsRepository {
    public final TimeSource timeSource;
    public final LibraryDatabase database;
    public final LibraryStore libraryStore;
    public final QueueHolder queueHolder;
    public final PlaylistsDaoWrapper playlistsDaoWrapper;
    public final ContentPathResolver resolver;
    public final EditorRepository editorRepository;
    public final MusicLibraryRepository musicLibraryRepository;
    public final fv.p_2 ioScheduler;
    public final Object playlistsSync;

    public PlaylistsRepository(TimeSource timeSource, LibraryDatabase database,
            LibraryStore libraryStore, QueueHolder queueHolder,
            PlaylistsDaoWrapper playlistsDaoWrapper, ContentPathResolver resolver,
            EditorRepository editorRepository, MusicLibraryRepository musicLibraryRepository,
            fv.p_2 ioScheduler, Object playlistsSync) {
        this.timeSource = timeSource;
        this.database = database;
        this.libraryStore = libraryStore;
        this.queueHolder = queueHolder;
        this.playlistsDaoWrapper = playlistsDaoWrapper;
        this.resolver = resolver;
        this.editorRepository = editorRepository;
        this.musicLibraryRepository = musicLibraryRepository;
        this.ioScheduler = ioScheduler;
        this.playlistsSync = playlistsSync;
    }

    public fv.l_2<java.util.List<model.Playlist>> getPlaylists() {
        return editorRepository.findSongsLike(null);
    }

    /** Emits the new playlist; fails with NameExistsException when the name is taken. */
    public tv.t_2 createPlaylist(String name) {
        return editorRepository.findPlaylistsLike(name);
    }

    public ov.t_2 renamePlaylist(long id, String name) {
        return editorRepository.getItem2(id, name);
    }

    public ov.t_2 deletePlaylist(long id) {
        return editorRepository.getItem(id);
    }

    /** Emits the imported playlist's id (NameExistsException / OffsetException as the import says). */
    public tv.t_2 importPlaylist(media.uri.UriInfo uri, boolean replaceExisting) {
        return editorRepository.getTracksFor(uri, replaceExisting);
    }

    /** The two flags are AddSongsTask's duplicate handling, passed on as they come. */
    public tv.t_2 addToPlaylist(java.util.List entries, model.Playlist playlist, boolean skipDuplicates, boolean checkDuplicates) {
        return editorRepository.addSongsToPlaylist(entries, playlist, skipDuplicates, checkDuplicates);
    }

    public ov.t_2 exportItems(java.util.List<model.Playlist> playlists, media.uri.UriInfo folder) {
        return editorRepository.copySongs(playlists, folder);
    }

    public ov.t_2 moveItem(int from, int to, long playlistId) {
        return editorRepository.moveSong(from, to, playlistId);
    }

    public ov.t_2 sort(long playlistId, order.OrderScreen order, boolean sortAllowed) {
        return editorRepository.setSortOrder(playlistId, order, sortAllowed);
    }

    public ov.t_2 undoSort() {
        return editorRepository.refresh();
    }

    public fv.a_2 restoreRemoved() {
        return editorRepository.refresh2();
    }
}
