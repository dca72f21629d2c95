package queue;

import com.github.belnono.musicplayer.data.database.LibraryDatabase;

/** Creates library rows in the library database (DatabaseModule). */
public final class CreateHelper {
    public final LibraryDatabase database;

    public CreateHelper(LibraryDatabase database) {
        this.database = database;
    }
}
