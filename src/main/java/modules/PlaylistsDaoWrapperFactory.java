package modules;

import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import databasedi.DatabaseModule;
import genres.GenreDao;
import playlists.PlaylistDao;
import playlists.PlaylistsDaoWrapper;

/** Builds the playlists DAO wrapper, database first (was app/di LibraryRepositoryFactory). */
public final class PlaylistsDaoWrapperFactory implements wu.e_2<PlaylistsDaoWrapper> {
    public final wu.e_2<PlaylistDao> playlistDaoProvider;
    public final wu.e_2<GenreDao> genreDaoProvider;
    public final wu.e_2<LibraryDatabase> databaseProvider;

    public PlaylistsDaoWrapperFactory(DatabaseModule module,
            wu.e_2<PlaylistDao> playlistDaoProvider, wu.e_2<GenreDao> genreDaoProvider,
            wu.e_2<LibraryDatabase> databaseProvider) {
        this.playlistDaoProvider = playlistDaoProvider;
        this.genreDaoProvider = genreDaoProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public PlaylistsDaoWrapper get() {
        return new PlaylistsDaoWrapper(databaseProvider.get(), playlistDaoProvider.get(), genreDaoProvider.get());
    }
}
