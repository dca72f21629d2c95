/*
 * Supplies a CreateHelper over the LibraryDatabase from the provider; the DatabaseModule argument
 * is discarded.
 */
package modules;

import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import databasedi.DatabaseModule;
import queue.CreateHelper;

/** Builds the create helper. */
public final class CreateHelperFactory implements wu.e_2<CreateHelper> {
    public final wu.e_2<LibraryDatabase> databaseProvider;

    public CreateHelperFactory(DatabaseModule module, wu.e_2<LibraryDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public CreateHelper get() {
        // A new helper per call, over whatever database instance the provider returns.
        return new CreateHelper(databaseProvider.get());
    }
}
