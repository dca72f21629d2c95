package app.api;

import java.util.List;

import order.OrderScreen;
import app.playlist.Playlist;
import app.playlist.PlaylistEntry;
import media.uri.UriInfo;

import ov.t_2;

import sv.i0_2;

/**
 * Unqualified t_2 here is ov.t_2; the methods written as tv.t_2 return a different type with the
 * same simple name.
 */
public interface SyncApi {

    t_2 addItems(List songs, UriInfo parentUri);

    t_2 moveItem(PlaylistEntry item, long toIndex);

    t_2 refresh();

    tv.t_2 resolve(UriInfo resolved, boolean fromWorker);

    tv.t_2 removeAll(List ids);

    t_2 setRange(int from, int to, long playlistId);

    t_2 setTag(long playlistId, String name);

    /**
     * isEmptyData and removeBeforeDelete are adjacent booleans, so swapping them still compiles.
     */
    tv.t_2 update(List entries, Playlist existingPlaylist, boolean isEmptyData, boolean removeBeforeDelete);

    t_2 getItem(long itemId);

    t_2 setOrder(long playlistId, OrderScreen order, boolean preserveScroll);

    fv.a_2 observeSignal();

    void setCurrentPlaylist(long playlistId);

    fv.l_2<List<Playlist>> observePlaylists(String query);

    fv.l_2<List<PlaylistEntry>> observeEntries(long playlistId, String query);

    tv.t_2 removeItems(Iterable playlistIds);

    tv.t_2 deleteItems(List ids);

    tv.t_2 search(String phrase);

    i0_2 queryItem(long id);
}
