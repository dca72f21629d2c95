/*
 * Declares the seven DAO accessors of the library database; LibraryDatabase_Impl gives each one a
 * single instance that it creates on first use, so every call hands back the same DAO object.
 */
package com.github.belnono.musicplayer.data.database;

import albums.AlbumDao;
import compositions.ArtistDao;
import folders.FolderDao;
import genres.GenreDao;
import playlists.PlaylistDao;
import playqueue.PlayQueueDao;

/** The library database ("music_player_database"); Room builds LibraryDatabase_Impl for it. */
public abstract class LibraryDatabase extends a9.g0_2 {
    public abstract ArtistDao artistDao();

    public abstract AlbumDao albumDao();

    public abstract GenreDao genreDao();

    public abstract FolderDao folderDao();

    public abstract PlaylistDao playlistDao();

    public abstract PlayQueueDao playQueueDao();

    public abstract app.db.query.CompositionsDao compositionsDao();
}
