package app.di;

import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import playqueue.PlayQueueDao;
import playqueue.PlayQueueStore;
import v2.AppModule;
import wu.Provider;

public final class SongDaoFactory implements Provider {
    public final Provider<PlayQueueDao> albumDaoProvider;
    public final Provider<LibraryDatabase> libraryDatabaseProvider;

    /**
     * albumDaoProvider actually holds the PlayQueueDao. The arguments reach PlayQueueStore in
     * parameter order: database, then DAO.
     */
    public SongDaoFactory(AppModule module, Provider<LibraryDatabase> provider, Provider<PlayQueueDao> provider2) {
        libraryDatabaseProvider = provider;
        albumDaoProvider = provider2;
    }

    @Override
    public final Object get() {
        return new PlayQueueStore((LibraryDatabase) libraryDatabaseProvider.get(), (PlayQueueDao) albumDaoProvider.get());
    }
}
