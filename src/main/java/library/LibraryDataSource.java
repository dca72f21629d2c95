package library;

/** The library tables the library repository reads (the AppTableHolder of the sync graph); holds what the graph hands it, its work is added where its callers are brought in. */
public final class LibraryDataSource extends repository.TrackStore {
    public final genres.GenreDao genreDao;
    public final queue.QueueHolder queueHolder;
    public final compositions.ArtistDao artistDao;
    public final compositions.CompositionDao compositionDao;
    public final albums.AlbumDao albumDao;
    public final albums.SongDao songDao;

    public LibraryDataSource(com.github.belnono.musicplayer.data.database.LibraryDatabase database, genres.GenreDao genreDao, app.db.query.LibraryStore libraryStore, queue.QueueHolder queueHolder, compositions.ArtistDao artistDao, compositions.CompositionDao compositionDao, albums.AlbumDao albumDao, albums.SongDao songDao) {
        super(database, libraryStore);
        this.genreDao = genreDao;
        this.queueHolder = queueHolder;
        this.artistDao = artistDao;
        this.compositionDao = compositionDao;
        this.albumDao = albumDao;
        this.songDao = songDao;
    }
}
