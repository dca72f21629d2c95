/*
 * Supplies a QueueHolder from a LibraryDatabase, a CreateHelper and a LibraryStore. The
 * DatabaseModule argument is ignored, and every get() resolves the three providers and builds a
 * new holder.
 */
package modules;

import app.db.query.LibraryStore;
import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import databasedi.DatabaseModule;
import queue.CreateHelper;
import queue.QueueHolder;

/** Builds the queue holder (was app/di GenreRepositoryFactory). */
public final class QueueHolderFactory implements wu.e_2<QueueHolder> {
    public final wu.e_2<LibraryDatabase> databaseProvider;
    public final wu.e_2<CreateHelper> createHelperProvider;
    public final wu.e_2<LibraryStore> libraryStoreProvider;

    public QueueHolderFactory(DatabaseModule module, wu.e_2<LibraryDatabase> databaseProvider,
            wu.e_2<CreateHelper> createHelperProvider, wu.e_2<LibraryStore> libraryStoreProvider) {
        this.databaseProvider = databaseProvider;
        this.createHelperProvider = createHelperProvider;
        this.libraryStoreProvider = libraryStoreProvider;
    }

    @Override
    public QueueHolder get() {
        // Provider order matches the constructor arguments: database, create helper, then library
        // store.
        return new QueueHolder(databaseProvider.get(), createHelperProvider.get(), libraryStoreProvider.get());
    }
}
