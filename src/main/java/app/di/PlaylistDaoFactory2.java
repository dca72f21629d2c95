package app.di;

import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import playqueue.PlayQueueDao;
import v2.AppModule;
import wu.Preconditions;
import wu.Provider;

/**
 * Takes the PlayQueueDao from the LibraryDatabase the provider yields; it opens no database here.
 */
public final class PlaylistDaoFactory2 implements Provider {
    public final Provider<LibraryDatabase> libraryDatabaseProvider;

    public PlaylistDaoFactory2(AppModule module, Provider<LibraryDatabase> provider) {
        libraryDatabaseProvider = provider;
    }

    @Override
    public final Object get() {
        PlayQueueDao playlistDao = ((LibraryDatabase) libraryDatabaseProvider.get()).playQueueDao();
        Preconditions.c(playlistDao);
        return playlistDao;
    }
}
