/*
 * Supplies the PlaylistDao by calling playlistDao() on the LibraryDatabase from its provider on
 * every get(). The DatabaseModule argument is dropped.
 */
package modules;

import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import databasedi.DatabaseModule;
import playlists.PlaylistDao;

/** Hands out the PlaylistDao of the library database. */
public final class PlaylistDaoFactory implements wu.e_2<PlaylistDao> {
    public final wu.e_2<LibraryDatabase> databaseProvider;

    public PlaylistDaoFactory(DatabaseModule module, wu.e_2<LibraryDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public PlaylistDao get() {
        // The DAO goes through wu.d_2.c, and callers receive the result of that call.
        return wu.d_2.c(databaseProvider.get().playlistDao());
    }
}
