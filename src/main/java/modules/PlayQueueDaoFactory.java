/*
 * Supplies the PlayQueueDao by calling playQueueDao() on the LibraryDatabase from its provider on
 * every get(). The AppModule argument is dropped.
 */
package modules;

import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import playqueue.PlayQueueDao;
import v2.AppModule;
import wu.Preconditions;
import wu.Provider;

/**
 * Takes the PlayQueueDao from the LibraryDatabase the provider yields; it opens no database here.
 */
public final class PlayQueueDaoFactory implements wu.e_2<PlayQueueDao> {
    public final Provider<LibraryDatabase> libraryDatabaseProvider;

    public PlayQueueDaoFactory(AppModule module, Provider<LibraryDatabase> provider) {
        libraryDatabaseProvider = provider;
    }

    @Override
    public final PlayQueueDao get() {
        PlayQueueDao playlistDao = ((LibraryDatabase) libraryDatabaseProvider.get()).playQueueDao();
        // The DAO is passed through Preconditions.c before it is returned, and the same reference
        // goes back to the caller.
        Preconditions.c(playlistDao);
        return playlistDao;
    }
}
