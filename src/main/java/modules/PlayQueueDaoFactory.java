package modules;

import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import databasedi.DatabaseModule;
import playqueue.PlayQueueDao;

/** Hands out the PlayQueueDao of the library database. */
public final class PlayQueueDaoFactory implements wu.e_2<PlayQueueDao> {
    public final wu.e_2<LibraryDatabase> databaseProvider;

    public PlayQueueDaoFactory(DatabaseModule module, wu.e_2<LibraryDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public PlayQueueDao get() {
        return wu.d_2.c(databaseProvider.get().playQueueDao());
    }
}
