package app.interactor;

import android.net.Uri;
import app.api.DatabaseApi;
import app.db.query.LibraryStore;
import app.pair.TaggedValue;
import app.pair.TrackInfo;
import artwork.ArtworkSource;
import app.tagging.ClearArtworkCallable;
import app.tagging.CompositionRepository;
import app.tagging.EditCallable;
import app.tagging.FileEditor;
import app.tagging.ReadMetadataCallable;
import app.tagging.SetAlbumArtistTask;
import app.tagging.SetAlbumTask;
import app.tagging.SetArtistTask;
import app.tagging.SetCommentTask;
import app.tagging.SetDiscTask;
import app.tagging.SetGenreTask;
import app.tagging.SetTagPairTask;
import app.tagging.SetLyricsTask;
import app.tagging.SetTitleTask;
import app.tagging.SetTrackTask;
import app.tagging.GenreRemoveAction;
import app.tagging.ApplyEditFunction;
import app.tagging.GenreRenameTransform;
import app.tagging.TagItemMapper;
import app.tagging.TagItemTransform;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import media.MediaItem;
import repositories.EditorRepository;
import storage.source.CompositionSource;

/**
 * Tag edits of the editor screens: reads a composition's tags from its file and writes changes
 * through the FileEditor, for one composition or for every file of an artist, album or genre; the
 * library's composition (its artist, album and genres) then takes the tags written.
 */
public class CompositionEditorInteractor {
    public final EditorRepository repository;
    public final FileEditor fileEditor;
    public final CompositionRepository files;
    public final DatabaseApi library;
    /** Progress of the multi-file edits; each file resets it to 0 when it starts. */
    public final fw.b_2<Long> progress = fw.b_2.D(0L);

    public CompositionEditorInteractor(EditorRepository repository, CompositionRepository files, DatabaseApi library) {
        this.repository = repository;
        this.files = files;
        this.fileEditor = files.editor;
        this.library = library;
    }

    /** The composition's file as an item the FileEditor opens. */
    private MediaItem item(long compositionId) {
        return new CompositionSource(Uri.parse(files.getFileName(compositionId)));
    }

    private TrackInfo read(long compositionId) {
        return ((TaggedValue) new ReadMetadataCallable(fileEditor, item(compositionId)).call()).value;
    }

    public Single<TrackInfo> getComposition(long compositionId) {
        return Single.fromCallable(() -> read(compositionId)).subscribeOn(repository.ioScheduler());
    }

    /** The library's composition takes the tags now in its file, and the file's time (its cover's too) and size. */
    private void follow(long compositionId) {
        LibraryStore store = repository.libraryStore();
        store.dao.updateTags(compositionId, read(compositionId));
        java.io.File file = new java.io.File(store.dao.getFolder(compositionId), store.dao.getFileName(compositionId));
        store.compositionsDao.updateFileStats(compositionId, file.lastModified(), file.length());
    }

    /** Runs the edit that update builds for the composition's file; the library follows. */
    public Completable editComposition(long compositionId, Function<MediaItem, ? extends Action> update) {
        return Completable.fromAction(() -> {
            update.apply(item(compositionId)).run();
            follow(compositionId);
        }).andThen(library.vacuum().ignoreElement()).subscribeOn(repository.ioScheduler());
    }

    public Completable editTitle(long id, String title) {
        return editComposition(id, item -> new SetTitleTask(fileEditor, item, title));
    }

    public Completable editArtist(long id, String artist) {
        return editComposition(id, item -> new SetArtistTask(fileEditor, item, artist));
    }

    public Completable editAlbum(long id, String album) {
        return editComposition(id, item -> new SetAlbumTask(fileEditor, item, album));
    }

    public Completable editAlbumArtist(long id, String albumArtist) {
        return editComposition(id, item -> new SetAlbumArtistTask(fileEditor, item, albumArtist));
    }

    public Completable editComment(long id, String comment) {
        return editComposition(id, item -> new SetCommentTask(fileEditor, item, comment));
    }

    public Completable editLyrics(long id, String lyrics) {
        return editComposition(id, item -> new SetLyricsTask(fileEditor, item, lyrics));
    }

    public Completable editTrackNumber(long id, Long track) {
        return editComposition(id, new CompositionValueUpdate(this, id, track));
    }

    public Completable editTrack(long id, int track, int total) {
        return editComposition(id, item -> new SetTrackTask(fileEditor, item, track, total));
    }

    public Completable editDiscNumber(long id, Long disc) {
        return editComposition(id, item -> new SetDiscTask(fileEditor, item, disc));
    }

    /** Writes the image at uri (downscaled) into the file as its only artwork. */
    public Completable setArtwork(long id, android.net.Uri image) {
        return editComposition(id, item -> () -> new EditCallable(fileEditor, item, new ArtworkSource(image)).call());
    }

    public Completable removeArtwork(long id) {
        return editComposition(id, item -> () -> new ClearArtworkCallable(fileEditor, item).call());
    }

    /** Sets the genre at index; an index past the last genre adds one. */
    public Completable editGenre(long id, String genre, int index) {
        return editComposition(id, item -> new SetGenreTask(fileEditor, item, genre, index));
    }

    public Completable replaceGenre(long id, String oldGenre, String newGenre) {
        return editComposition(id, item -> new SetTagPairTask(fileEditor, item, newGenre, oldGenre));
    }

    public Completable removeGenre(long id, String genre) {
        return editComposition(id, item -> new GenreRemoveAction(fileEditor, item, genre));
    }

    /** Renames the artist (and album artist) in every file of that artist; the library's artist keeps its id. */
    public Completable renameArtist(String oldName, String newName) {
        return editFiles("SELECT DISTINCT c.id FROM compositions c LEFT JOIN albums al ON al.id = c.albumId"
                + " JOIN artists a ON a.id = c.artistId OR a.id = al.artistId WHERE a.name = ?1",
                oldName, new ApplyEditFunction(fileEditor, oldName, newName, progress::f),
                new Object[] {"UPDATE OR IGNORE artists SET name = ? WHERE name = ?", newName, oldName});
    }

    public Completable renameAlbum(long albumId, String name) {
        return editFiles("SELECT id FROM compositions WHERE albumId = ?", albumId, new TagItemMapper(fileEditor, name, progress),
                new Object[] {"UPDATE OR IGNORE albums SET name = ? WHERE id = ?", name, albumId});
    }

    public Completable editAlbumArtistOfAlbum(long albumId, String artist) {
        return editFiles("SELECT id FROM compositions WHERE albumId = ?", albumId, new TagItemTransform(fileEditor, artist, progress),
                new Object[] {"INSERT OR IGNORE INTO artists (name) VALUES (?)", artist},
                new Object[] {"UPDATE OR IGNORE albums SET artistId = (SELECT id FROM artists WHERE name = ?) WHERE id = ?", artist, albumId});
    }

    /** Replaces the genre in every file that has it. */
    public Completable replaceGenre(String oldName, String newName) {
        return editFiles("SELECT c.id FROM compositions c JOIN genre_entries e ON e.compositionId = c.id"
                + " JOIN genres g ON g.id = e.genreId WHERE g.name = ?", oldName, new GenreRenameTransform(fileEditor, oldName, newName, progress),
                new Object[] {"UPDATE OR IGNORE genres SET name = ? WHERE name = ?", newName, oldName});
    }

    /**
     * Runs edit on the file of each composition that sql finds, then has its library row follow. Once
     * the first file is written, the statements of renames (SQL, then its arguments) rename the
     * library's row in place, so that it keeps its id when the compositions come to it.
     */
    @SuppressWarnings("unchecked")
    private Completable editFiles(String sql, Object arg, Function<?, ?> edit, Object[]... renames) {
        boolean[] renamed = {false};
        return Observable.fromCallable(() -> findFiles(sql, arg))
                .concatMapIterable(ids -> ids)
                .concatMapCompletable(id -> Completable.wrap((CompletableSource) ((Function<Object, Object>) edit).apply(item(id)))
                        .andThen(Completable.fromAction(() -> {
                            for (int i = 0; !renamed[0] && i < renames.length; i++) {
                                repository.libraryStore().dao.update((String) renames[i][0], Arrays.copyOfRange(renames[i], 1, renames[i].length));
                            }
                            renamed[0] = true;
                            follow(id);
                        })))
                .andThen(library.vacuum().ignoreElement())
                .subscribeOn(repository.ioScheduler());
    }

    private List<Long> findFiles(String sql, Object arg) {
        LibraryStore store = (LibraryStore) repository.libraryStore();
        List<Long> ids = (List<Long>) store.database.useConnection(true, false, (ww.l_2<k9.b_2, List<Long>>) connection -> {
            k9.d_2 statement = connection.g0(sql);
            try {
                if (arg instanceof Long) {
                    statement.c((Long) arg, 1);
                } else {
                    statement.M((String) arg, 1);
                }
                List<Long> found = new ArrayList<>();
                while (statement.f0()) {
                    if (!statement.isNull(0)) {
                        found.add(statement.getLong(0));
                    }
                }
                return found;
            } finally {
                statement.close();
            }
        });
        return ids;
    }
}
