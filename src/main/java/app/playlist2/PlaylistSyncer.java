/*
 * Reconciles the app's playlist database with two other sources: device storage playlists passed
 * to sync and the ".m3u" files of PlaylistFileStore. sync first imports storage playlists whose
 * names the database lacks. It then matches database and file playlists by name, inserting
 * file-only ones, writing database-only ones out as files, and replacing the tracks of matched
 * pairs whose file wins the check. The static compare methods only append to the output lists they
 * are given; all writes happen in sync, which is synchronized so runs on one instance do not
 * overlap.
 */
package app.playlist2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.db.query.LibraryStore;

import app.errors2.AppException;

import model.Playlist;
import model.PlaylistItem;

import r4.b_2;

import repository.ImportStoragePlaylistTask;
import repository.InsertPlaylistTask;
import repository.PlaylistRepository;
import repository.UpdatePlaylistTracksTask;

import storage.playlist.AppPlayList;
import storage.playlist.PlaylistMember;
import storage.playlist.PlaylistStore;
import storage.playlist.StoragePlayList;

import xw.l_2;

public final class PlaylistSyncer {

    /**
     * Resolves a file playlist's track entries into library items, sharing a cache across one sync
     * run.
     */
    public final LibraryStore localStore;

    /**
     * Gives read access through dao and runs insert, import and update tasks through database.
     */
    public final PlaylistRepository remoteApi;
    /**
     * Supplies the members of a storage playlist, looked up by its storageId.
     */
    public final PlaylistStore trackInfoReader;
    public final PlaylistFileStore playlistStore;

    public PlaylistSyncer(final LibraryStore store, final PlaylistRepository remoteApi, final PlaylistStore trackInfoReader, final PlaylistFileStore playlistStore) {
        this.localStore = store;
        this.remoteApi = remoteApi;
        this.trackInfoReader = trackInfoReader;
        this.playlistStore = playlistStore;
    }

    /**
     * Matching is by exact name. Null names are skipped, and when two playlists on one side share
     * a name the later one in its list takes the map slot. The output lists are appended to and
     * not cleared.
     */
    public static void comparePlaylists(final List<AppPlayList> appPlaylists, final List<Playlist> filePlaylists, final ArrayList<Playlist> fileOnly, final ArrayList<AppPlayList> appOnly, final ArrayList<b_2> changed) {
        final Map<String, AppPlayList> appByName = new HashMap<String, AppPlayList>();
        for (final Object next : appPlaylists) {
            final AppPlayList appPlayList = (AppPlayList)next;
            final String name = (String) TrackNameAccessor.INSTANCE.get(appPlayList);
            if (name != null) {
                appByName.put(name, appPlayList);
            }
        }
        final Map<String, Playlist> fileByName = new HashMap<String, Playlist>();
        for (final Object next : filePlaylists) {
            final Playlist playlist = (Playlist)next;
            final String name = (String) PlaylistNameAccessor.INSTANCE.get(playlist);
            if (name != null) {
                fileByName.put(name, playlist);
            }
        }
        for (final Map.Entry<String, AppPlayList> entry : appByName.entrySet()) {
            final AppPlayList appPlayList = entry.getValue();
            final Playlist playlist = fileByName.get(entry.getKey());
            if (playlist != null) {
                final List<PlaylistItem> tracks = playlist.tracks;
                // the file is taken over only if it differs and is neither older nor shorter than the stored copy
                if ((appPlayList.modifiedTime == playlist.modifiedTime && appPlayList.compositionsCount == tracks.size()) || appPlayList.modifiedTime > playlist.modifiedTime || appPlayList.compositionsCount > tracks.size()) {
                    continue;
                }
                // b_2 carries the database playlist as a and the file playlist as b, which is how
                // sync reads the pair back.
                changed.add(new b_2(appPlayList, playlist));
            }
            else {
                appOnly.add(appPlayList);
            }
        }
        // Only file names that no database playlist has end up in fileOnly.
        for (final Map.Entry<String, Playlist> entry : fileByName.entrySet()) {
            if (!appByName.containsKey(entry.getKey())) {
                fileOnly.add(entry.getValue());
            }
        }
    }

    /**
     * Keys of map are compared with database playlist names read through TrackTitleAccessor; null
     * database names are left out of the lookup.
     */
    public static void compareStoragePlaylists(final Map<String, StoragePlayList> map, final List<AppPlayList> appPlaylists, final ArrayList<StoragePlayList> storageOnly) {
        final Map<String, AppPlayList> appByName = new HashMap<>();
        for (final Object next : appPlaylists) {
            final AppPlayList appPlayList = (AppPlayList)next;
            final String name = (String) TrackTitleAccessor.INSTANCE.get(appPlayList);
            if (name != null) {
                appByName.put(name, appPlayList);
            }
        }
        for (final Map.Entry<String, AppPlayList> entry : appByName.entrySet()) {
            final AppPlayList appPlayList = entry.getValue();
            final StoragePlayList storagePlayList = map.get(entry.getKey());
            if (storagePlayList != null) {
                final long storageModifiedTime = storagePlayList.modifiedTime;
                final String storageName = storagePlayList.name;
                final String appName = appPlayList.name;
                final long appModifiedTime = appPlayList.modifiedTime;
                if(l_2.a(appName, storageName)){
                    continue;
                }
                if (appModifiedTime <= storageModifiedTime) {
                    continue;
                }
                if(l_2.a(appPlayList.name, storageName)) {
                    continue;
                }
                // the comparison result is not used
                final int order = appModifiedTime < storageModifiedTime ? -1 : (appModifiedTime == storageModifiedTime ? 0 : 1);
            }
        }
        // Only storage playlists whose key matches no database name are collected; matched names
        // add nothing to storageOnly.
        for (final Map.Entry<String, StoragePlayList> entry : map.entrySet()) {
            if (!appByName.containsKey(entry.getKey())) {
                storageOnly.add(entry.getValue());
            }
        }
    }

    public final synchronized void sync(Map<String, StoragePlayList> map) {
        ArrayList storageOnly = new ArrayList();
        // This comparison uses dao.getPlaylists, while the file comparison below uses
        // dao.getPlaylistsForSync.
        compareStoragePlaylists(map, this.remoteApi.dao.getPlaylists(), storageOnly);
        Iterator storageIterator = storageOnly.iterator();
        while (storageIterator.hasNext()) {
            StoragePlayList storagePlaylist = (StoragePlayList) storageIterator.next();
            PlaylistRepository repository = this.remoteApi;
            List<PlaylistMember> members = this.trackInfoReader.getMembers(storagePlaylist.storageId);
            // Each storage-only playlist gets its own ImportStoragePlaylistTask, run through
            // database.v together with its members.
            repository.database.v(new ImportStoragePlaylistTask(storagePlaylist, repository, members));
        }
        ArrayList fileOnly = new ArrayList();
        ArrayList appOnly = new ArrayList();
        ArrayList changed = new ArrayList();
        PlaylistRepository repo = this.remoteApi;
        comparePlaylists(repo.dao.getPlaylistsForSync(), this.playlistStore.readAll(), fileOnly, appOnly, changed);
        // The same cache is passed to every resolveTracks call in this run, for both the file-only
        // and the changed playlists.
        HashMap trackCache = new HashMap();
        Iterator fileIterator = fileOnly.iterator();
        while (fileIterator.hasNext()) {
            Playlist filePlaylist = (Playlist) fileIterator.next();
            ArrayList items = this.localStore.resolveTracks(filePlaylist.tracks, trackCache);
            try {
                PlaylistRepository repository = this.remoteApi;
                ((Number) repository.database.t(new InsertPlaylistTask(repository, filePlaylist.name, filePlaylist.addedTime, filePlaylist.modifiedTime, items))).longValue();
            } catch (AppException e) {
            }
        }
        Iterator appIterator = appOnly.iterator();
        while (appIterator.hasNext()) {
            AppPlayList appPlaylist = (AppPlayList) appIterator.next();
            String name = appPlaylist.name;
            long addedTime = appPlaylist.addedTime;
            long modifiedTime = appPlaylist.modifiedTime;
            PlaylistRepository repository = this.remoteApi;
            long playListId = appPlaylist.playListId;
            List<PlaylistItem> items = repository.dao.getPlaylistItems(playListId);
            // A database-only playlist is written to disk with its name, times and current items
            // from dao, at the path fileFor picks from the name.
            Playlist playlist = new Playlist(name, addedTime, modifiedTime, items);
            this.playlistStore.save(playlist);
        }
        Iterator changedIterator = changed.iterator();
        while (changedIterator.hasNext()) {
            b_2 pair = (b_2) changedIterator.next();
            ArrayList items = this.localStore.resolveTracks(((Playlist) pair.b).tracks, trackCache);
            long playListId = ((AppPlayList) pair.a).playListId;
            PlaylistRepository repository = this.remoteApi;
            // The database playlist keeps its id, and only its tracks are replaced with the file's
            // resolved tracks; the name and times are not passed.
            repository.database.v(new UpdatePlaylistTracksTask(repository, playListId, items));
        }
    }
}
