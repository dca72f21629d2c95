/*
 * Serves playlist operations for the sync and editor interfaces by building a task object around
 * this repository and passing it, together with one of three schedulers, to the wrapper types it
 * returns. Playlist data lives in three places that the tasks read and write: the database dao,
 * the playlist file store and MediaStore. markAsRead is the shared step that copies a playlist
 * from the database into its file. findSongsLike and observeSongs instead return dao results
 * directly without building a task.
 */
package app.playlist;

import android.content.Context;

import app.api.SettingsAccess;
import app.api.SyncApi;
import app.db.query.LibraryStore;
import app.playlist2.PlaylistFileStore;
import app.sync.ListSupplier;
import app.sync.RepositoryAction;
import app.util.CollectionUtils;
import model.Playlist;
import model.PlaylistEntry;
import db.PlaylistDatabase;
import reactive.ObservableMappers;
import order.OrderScreen;
import storage.playlist.PlaylistInfo;
import storage.playlist.PlaylistStore;
import sv.i0_2;
import media.uri.UriInfo;

import java.util.ArrayList;
import java.util.List;

public final class PlaylistRepository
implements SyncApi, repositories.EditorRepository {
    /**
     * currentPlaylist, playlistId and position are read by refresh2 at the moment it is called; a
     * null currentPlaylist makes refresh2 return ov.g_2.l without adding anything.
     */
    public PlaylistEntry currentPlaylist;
    public long playlistId;
    public int position;
    public List<PlaylistEntry> cachedSongs;
    public long timestamp;
    // The order before the last sort and its playlist, for undo (UpdatePlaylistTask).
    public List<Long> savedOrder;
    public long savedOrderPlaylistId;
    public final Context context;
    public final SettingsAccess connector;
    public final PlaylistStore mediaStore;
    public final LibraryStore settings;
    public final PlaylistDatabase database;
    public final PlaylistFileStore storage;
    /**
     * workerScheduler is used by moveSong and returned by ioScheduler, uiScheduler by most other
     * operations, and backgroundScheduler by PlaylistSongsConsumer.
     */
    public final fv.p_2 workerScheduler;
    public final fv.p_2 uiScheduler;
    public final fv.p_2 backgroundScheduler;

    public PlaylistRepository(Context context, SettingsAccess settingsAccess, PlaylistStore playlistStore, LibraryStore libraryStore, PlaylistDatabase playlistDatabase, PlaylistFileStore playlistFileStore, fv.p_2 p_22, fv.p_2 p_23, fv.p_2 p_24) {
        this.context = context;
        this.connector = settingsAccess;
        this.mediaStore = playlistStore;
        this.settings = libraryStore;
        this.database = playlistDatabase;
        this.storage = playlistFileStore;
        this.workerScheduler = p_22;
        this.uiScheduler = p_23;
        this.backgroundScheduler = p_24;
    }

    @Override
    public final ov.t_2 getItem(long l) {
        DeletePlaylistTask deletePlaylistTask = new DeletePlaylistTask(this, l);
        return new ov.j(deletePlaylistTask).o(this.uiScheduler);
    }

    @Override
    public final ov.t_2 getItem2(long l, String string2) {
        RenamePlaylistTask playlistNameAction = new RenamePlaylistTask(l, this, string2);
        return new ov.j(playlistNameAction).o(this.uiScheduler);
    }

    @Override
    public final fv.l_2<List<Playlist>> findSongsLike(String object) {
        // Wraps the text in % on both sides for a LIKE match, e.g. rock becomes %rock%; null is
        // passed through, so the dao receives null.
        if (object != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append('%');
            stringBuilder.append(object);
            stringBuilder.append('%');
            object = stringBuilder.toString();
        } else {
            object = null;
        }
        return this.database.dao.findPlaylists(object);
    }

    @Override
    public final tv.t_2 getTracksFor(UriInfo uriInfo, boolean bl) {
        ImportAudioCallable importAudioCallable = new ImportAudioCallable(this, uriInfo, bl);
        return new tv.m_2<>(importAudioCallable).i(this.uiScheduler);
    }

    @Override
    public final tv.t_2 updateSongs(List list) {
        // updateSongs, removeSongs and resolveTracks share one shape and differ only in the
        // per-item object given to q (SongUpdater, SongRemover, ItemLoader), with results gathered
        // through a new ListSupplier and ResultCallbacks.
        i0_2 mapped = fv.l_2.n(list).q(new SongUpdater(this));
        ListSupplier listSupplier = new ListSupplier();
        ResultCallbacks resultCallbacks = new ResultCallbacks();
        return new sv.e_2<>(mapped, listSupplier, resultCallbacks).i(this.uiScheduler);
    }

    @Override
    public final fv.l_2<List<PlaylistEntry>> findPlaylistsByName(long l, String string2) {
        return this.connector.observeSettings().y(new PlaylistEntriesQuery(l, this, string2));
    }

    @Override
    public final ov.t_2 refresh() {
        RepositoryAction repositoryAction = new RepositoryAction(1, this);
        return new ov.j(repositoryAction).o(this.uiScheduler);
    }

    @Override
    public final tv.t_2 addSongsToPlaylist(List list, Playlist playlist, boolean bl, boolean bl2) {
        // CountCallable for the target playlist is built first, and PlaylistFlowBuilder receives
        // the songs, the playlist and both flags unchanged.
        CountCallable countCallable = new CountCallable(this, playlist);
        tv.m_2 single = new tv.m_2<>(countCallable);
        PlaylistFlowBuilder playlistFlowBuilder = new PlaylistFlowBuilder(this, list, playlist, bl, bl2);
        return new tv.j<>(single, playlistFlowBuilder).i(this.uiScheduler);
    }

    @Override
    public final ov.t_2 moveSong(int n2, int n3, long l) {
        // The playlist id is this method's last parameter but MoveItemTask's second argument; this
        // is the only operation in the class placed on workerScheduler.
        MoveItemTask moveItemTask = new MoveItemTask(this, l, n2, n3);
        return new ov.j(moveItemTask).o(this.workerScheduler);
    }

    @Override
    public final fv.a_2 refresh2() {
        PlaylistEntry song = this.currentPlaylist;
        if (song == null) {
            return ov.g_2.l;
        }
        // The current entry is re-added on its own with both duplicate flags false, so
        // AddSongsTask skips its duplicate check, and its result goes to PlaylistSongsConsumer
        // with the same id and position; both are read now, so later field changes do not affect
        // this flow.
        ArrayList list = CollectionUtils.newSingletonList(song);
        long l = this.playlistId;
        int n2 = this.position;
        AddSongsTask addSongsTask = new AddSongsTask(this, list, l, n2, false, false);
        tv.t_2 single = new tv.m_2<>(addSongsTask).i(this.uiScheduler);
        PlaylistSongsConsumer playlistSongsConsumer = new PlaylistSongsConsumer(this, l, n2);
        tv.h_2 withConsumer = new tv.h_2<>(single, playlistSongsConsumer);
        return new ov.n_2<>(withConsumer);
    }

    /**
     * Rebuilds the playlist from the database info and entries and saves it through the file
     * store, so the file reflects the database; AddSongsTask calls this after its insert
     * transaction.
     */
    @Override
    public final void markAsRead(long l) {
        PlaylistDatabase playlistDatabase = this.database;
        PlaylistInfo playlistInfo = playlistDatabase.dao.getPlaylist(l);
        List<PlaylistEntry> list = playlistDatabase.dao.getEntries(l);
        model.Playlist playlist = new model.Playlist(playlistInfo.name, playlistInfo.addedTime, playlistInfo.modifiedTime, list);
        this.storage.save(playlist);
    }

    @Override
    public final tv.t_2 removeSongs(List list) {
        i0_2 mapped = fv.l_2.n(list).q(new SongRemover(this));
        ListSupplier listSupplier = new ListSupplier();
        ResultCallbacks resultCallbacks = new ResultCallbacks();
        return new sv.e_2<>(mapped, listSupplier, resultCallbacks).i(this.uiScheduler);
    }

    @Override
    public final ov.t_2 copySongs(List list, UriInfo uriInfo) {
        // CopySongsAction takes the UriInfo before the list, the reverse of this method's
        // parameter order.
        CopySongsAction copySongsAction = new CopySongsAction(this, uriInfo, list);
        return new ov.j(copySongsAction).o(this.uiScheduler);
    }

    @Override
    public final i0_2 observeSongs(long l) {
        return ObservableMappers.mapList(this.database.dao.observeEntries(l));
    }

    @Override
    public final ov.t_2 setSortOrder(long l, OrderScreen orderScreen, boolean bl) {
        UpdatePlaylistTask updatePlaylistTask = new UpdatePlaylistTask(this, l, orderScreen, bl);
        return new ov.j(updatePlaylistTask).o(this.uiScheduler);
    }

    @Override
    public final tv.t_2 findPlaylistsLike(String string2) {
        CreatePlaylistCallable createPlaylistCallable = new CreatePlaylistCallable(this, string2);
        return new tv.m_2<>(createPlaylistCallable).i(this.uiScheduler);
    }

    @Override
    public final tv.t_2 resolveTracks(Iterable iterable) {
        i0_2 mapped = fv.l_2.n(iterable).q(new ItemLoader(this));
        ListSupplier listSupplier = new ListSupplier();
        ResultCallbacks resultCallbacks = new ResultCallbacks();
        return new sv.e_2<>(mapped, listSupplier, resultCallbacks).i(this.uiScheduler);
    }

    @Override
    public final ov.t_2 updatePlaylist(PlaylistEntry song, long l) {
        // ReloadPlaylistTask takes the id first and the entry last, the reverse of this method's
        // parameter order.
        ReloadPlaylistTask reloadPlaylistTask = new ReloadPlaylistTask(l, this, song);
        return new ov.j(reloadPlaylistTask).o(this.uiScheduler);
    }

    @Override
    public final LibraryStore libraryStore() {
        return this.settings;
    }

    @Override
    public final fv.p_2 ioScheduler() {
        return this.workerScheduler;
    }
}
