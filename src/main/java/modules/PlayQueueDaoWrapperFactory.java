/*
 * Supplies a new PlayQueueStore on each get(), from the LibraryDatabase and PlayQueueDao
 * providers. Because get() returns PlayQueueStore for a PlayQueueDaoWrapper binding,
 * PlayQueueStore must be a subtype of PlayQueueDaoWrapper for the class to compile.
 */
package modules;

import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import playqueue.PlayQueueDao;
import playqueue.PlayQueueDaoWrapper;
import playqueue.PlayQueueStore;
import v2.AppModule;
import wu.Provider;

public final class PlayQueueDaoWrapperFactory implements wu.e_2<PlayQueueDaoWrapper> {
    public final Provider<PlayQueueDao> albumDaoProvider;
    public final Provider<LibraryDatabase> libraryDatabaseProvider;

    /**
     * albumDaoProvider actually holds the PlayQueueDao. The arguments reach PlayQueueStore in
     * parameter order: database, then DAO.
     */
    public PlayQueueDaoWrapperFactory(AppModule module, Provider<LibraryDatabase> provider, Provider<PlayQueueDao> provider2) {
        libraryDatabaseProvider = provider;
        albumDaoProvider = provider2;
    }

    @Override
    public final PlayQueueStore get() {
        // Both providers are read on each call, and nothing is cached in this class.
        return new PlayQueueStore((LibraryDatabase) libraryDatabaseProvider.get(), (PlayQueueDao) albumDaoProvider.get());
    }
}
