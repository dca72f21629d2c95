/*
 * Declares the library database operations in three shapes. Writes (insert, update, delete, mark,
 * clear, vacuum) return a tv.t_2 value. Reads that follow changes return fv.l_2 streams of model
 * lists or single values. One-shot queries return i0_2, or s0_2 from createQuery. Deletes are
 * keyed in several ways: by long or Long id, by name, by an IdRangeFilter, or by a List or
 * Iterable of items. Most collection parameters are raw List or Iterable, so the compiler does not
 * check their element types, and callers must pass what the implementation expects.
 */
package app.api;

import java.util.List;

import app.model.albums.Album;
import app.model.Track;
import app.artist.Artist;
import gi.Composition;
import gi.CorruptionType;
import app.composition.Credit;
import sync.filter.IdRangeFilter;
import app.model.genres.Genre;
import app.library.CompositionEntry;
import app.composition.IgnoredFolder;
import app.library.Tag;
import app.composition.TimedEntry;
import app.composition.TimedSource;

import sv.i0_2;
import sv.s0_2;

import tv.t_2;

public interface DatabaseApi {

    t_2 deleteInRange(IdRangeFilter filter);

    t_2 updateComposition(Composition composition);

    t_2 insertEntries(List items);

    fv.l_2<List<Composition>> observeByArtist(long artistId);

    t_2 updateFiles(List chartFiles);

    fv.l_2<List<Album>> observeAlbums(long albumId);

    t_2 deleteFiles(List files);

    t_2 insertTracks(List tracks);

    t_2 insertSource(TimedSource source);

    t_2 markDeleted(long id);

    fv.l_2<List<Album>> observeAlbumsByName(String name);

    s0_2 createQuery();

    t_2 delete(Iterable items);

    t_2 insertIgnoredFolder(IgnoredFolder entry);

    fv.l_2<List<CompositionEntry>> observeEntries(Long rangeStart, String rangeEnd);

    t_2 updateEntries(List items);

    fv.l_2<List<Composition>> observeCompositions(long limitDays);

    i0_2 queryArtists(long playlistId);

    fv.l_2<List<Composition>> observeTracksByName(String query);

    fv.l_2<Composition> observeComposition(long id);

    t_2 insertItems(Iterable items);

    t_2 insertEntry(TimedEntry entry);

    t_2 clearCache();

    fv.l_2<List<Track>> observeTracksByAlbum(long albumId);

    t_2 deleteAlbum(long id);

    /**
     * Unlike the other writes, this returns ov.t_2 rather than tv.t_2, so it cannot be chained
     * with them as the same type.
     */
    ov.t_2 markCorrupted(CorruptionType type, Composition emptyComposition);

    fv.l_2<String> observeName(long id);

    t_2 clearAll();

    fv.l_2<List<IgnoredFolder>> observeIgnoredFolders();

    fv.l_2<List<Artist>> observeArtists(String queuedItemId);

    t_2 insertArtists(List items);

    t_2 removeById(long id);

    t_2 insertPlaylists(List playlists);

    t_2 deleteArtists(List artists);

    t_2 insertAlbums(List items);

    t_2 deleteComposition(Long id);

    t_2 deleteById(long id);

    /**
     * The argument is named as a clock reading, so implementations may treat it as a time bound
     * rather than an id; check the implementation before passing an id.
     */
    i0_2 queryTracks(long currentTimeMillis);

    fv.l_2<List<Credit>> observeCredits();

    t_2 vacuum();

    t_2 deleteTrack(Long id);

    i0_2 queryPlaylist(long id);

    t_2 deleteByName(String id);

    fv.l_2<List<Tag>> observeTags();

    fv.l_2<List<Genre>> findGenres(String prefix);

    i0_2 queryAlbums(long id);

    i0_2 queryCompositions(long itemId);

    t_2 deleteSource(long trackId);

    t_2 deleteEntries(Iterable items);

    // Compositions by id, for the play queue (library.sync.LibrarySyncManager).
    tv.t_2<List> queryFor(List ids);
}
