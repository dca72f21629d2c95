/*
 * Declares playlist and song operations. Songs are copied under a parent UriInfo, and entries are
 * moved and updated. Sort order is set per playlist, tracks are resolved from URIs or playlist
 * ids, and names are searched. Results come back as ov.t_2, tv.t_2, fv streams or an i0_2 query,
 * and markAsRead returns nothing, so the return type depends on the member.
 */
package app.api;

import java.util.List;

import order.OrderScreen;
import model.Playlist;
import model.PlaylistEntry;
import media.uri.UriInfo;

import ov.t_2;

import sv.i0_2;

public interface SyncApi {

    t_2 copySongs(List songs, UriInfo parentUri);

    t_2 updatePlaylist(PlaylistEntry item, long toIndex);

    t_2 refresh();

    tv.t_2 getTracksFor(UriInfo resolved, boolean fromWorker);

    tv.t_2 updateSongs(List ids);

    /**
     * Moves by int from and to positions within the playlist named by the long id.
     */
    t_2 moveSong(int from, int to, long playlistId);

    t_2 getItem2(long playlistId, String name);

    /**
     * Mixes a raw entry list and an existing Playlist with two boolean switches, so argument order
     * matters: two adjacent booleans are easy to swap at a call site.
     */
    tv.t_2 addSongsToPlaylist(List entries, Playlist existingPlaylist, boolean isEmptyData, boolean removeBeforeDelete);

    t_2 getItem(long itemId);

    t_2 setSortOrder(long playlistId, OrderScreen order, boolean preserveScroll);

    fv.a_2 refresh2();

    void markAsRead(long playlistId);

    fv.l_2<List<Playlist>> findSongsLike(String query);

    fv.l_2<List<PlaylistEntry>> findPlaylistsByName(long playlistId, String query);

    tv.t_2 resolveTracks(Iterable playlistIds);

    tv.t_2 removeSongs(List ids);

    tv.t_2 findPlaylistsLike(String phrase);

    i0_2 observeSongs(long id);
}
