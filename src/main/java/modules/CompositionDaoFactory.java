package modules;

import albums.AlbumDao;
import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import compositions.ArtistDao;
import compositions.CompositionDao;
import databasedi.DatabaseModule;

/** Builds the composition DAO (was app/di ArtistDaoFactory). */
public final class CompositionDaoFactory implements wu.e_2<CompositionDao> {
    public final wu.e_2<LibraryDatabase> databaseProvider;
    public final wu.e_2<ArtistDao> artistDaoProvider;
    public final wu.e_2<AlbumDao> albumDaoProvider;

    public CompositionDaoFactory(DatabaseModule module, wu.e_2<LibraryDatabase> databaseProvider,
            wu.e_2<ArtistDao> artistDaoProvider, wu.e_2<AlbumDao> albumDaoProvider) {
        this.databaseProvider = databaseProvider;
        this.artistDaoProvider = artistDaoProvider;
        this.albumDaoProvider = albumDaoProvider;
    }

    @Override
    public CompositionDao get() {
        return new CompositionDao(databaseProvider.get(), artistDaoProvider.get(), albumDaoProvider.get());
    }
}
