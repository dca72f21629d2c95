/*
 * Supplies the library database's schema delegate and its seven DAOs. Each DAO field starts null
 * and is filled by its accessor on the first call. The accessors are synchronized on this
 * database, so concurrent first calls still create only one instance. Each instance is built with
 * this database and then reused for the life of the object.
 */
package com.github.belnono.musicplayer.data.database;

import albums.AlbumDao;
import compositions.ArtistDao;
import data.database.schema.LibraryDatabaseDelegate;
import folders.FolderDao;
import genres.GenreDao;
import playlists.PlaylistDao;
import playqueue.PlayQueueDao;

/** What Room generates for LibraryDatabase: the schema delegate and one instance of each DAO. */
public final class LibraryDatabase_Impl extends LibraryDatabase {
    /**
     * All of these fields stay null until their accessor first runs; read them only through the
     * accessors.
     */
    private ArtistDao artistDao;
    private AlbumDao albumDao;
    private GenreDao genreDao;
    private FolderDao folderDao;
    private PlaylistDao playlistDao;
    private PlayQueueDao playQueueDao;
    private app.db.query.CompositionsDao compositionsDao;

    @Override
    protected a9.p0_2 createOpenDelegate() {
        // A new delegate is created for each call and is given this database.
        return new LibraryDatabaseDelegate(this);
    }

    /**
     * Every accessor below follows this pattern: check for null, build the implementation with
     * this database, store it, return it. Without synchronized, two threads could both see null
     * and create two DAOs.
     */
    @Override
    public synchronized ArtistDao artistDao() {
        if (artistDao == null) {
            artistDao = new compositions.ArtistDao_Impl(this);
        }
        return artistDao;
    }

    @Override
    public synchronized AlbumDao albumDao() {
        if (albumDao == null) {
            albumDao = new albums.AlbumDao_Impl(this);
        }
        return albumDao;
    }

    @Override
    public synchronized GenreDao genreDao() {
        if (genreDao == null) {
            genreDao = new genres.GenreDao_Impl(this);
        }
        return genreDao;
    }

    @Override
    public synchronized FolderDao folderDao() {
        if (folderDao == null) {
            folderDao = new folders.FolderDao_Impl(this);
        }
        return folderDao;
    }

    @Override
    public synchronized PlaylistDao playlistDao() {
        if (playlistDao == null) {
            // The stored object is of a different class from the returned interface type; callers
            // see only PlaylistDao.
            playlistDao = new db.PlaylistDao(this);
        }
        return playlistDao;
    }

    @Override
    public synchronized PlayQueueDao playQueueDao() {
        if (playQueueDao == null) {
            playQueueDao = new playqueue.PlayQueueDaoImpl(this);
        }
        return playQueueDao;
    }

    @Override
    public synchronized app.db.query.CompositionsDao compositionsDao() {
        if (compositionsDao == null) {
            compositionsDao = new app.db.query.CompositionsDaoImpl(this);
        }
        return compositionsDao;
    }
}
