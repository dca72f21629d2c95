package modules;

import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import databasedi.DatabaseModule;
import playqueue.PlayQueueDao;
import playqueue.PlayQueueDaoWrapper;

/** Builds the play queue DAO wrapper (was app/di SongDaoFactory). */
public final class PlayQueueDaoWrapperFactory implements wu.e_2<PlayQueueDaoWrapper> {
    public final wu.e_2<LibraryDatabase> databaseProvider;
    public final wu.e_2<PlayQueueDao> playQueueDaoProvider;

    public PlayQueueDaoWrapperFactory(DatabaseModule module,
            wu.e_2<LibraryDatabase> databaseProvider, wu.e_2<PlayQueueDao> playQueueDaoProvider) {
        this.databaseProvider = databaseProvider;
        this.playQueueDaoProvider = playQueueDaoProvider;
    }

    @Override
    public PlayQueueDaoWrapper get() {
        return new playqueue.PlayQueueStore(databaseProvider.get(), playQueueDaoProvider.get());
    }
}
