/*
 * Returns all albums from the albums DAO when invoked.
 */
package app.batch;

import java.util.concurrent.Callable;

public final class ReadTask implements Callable {
    public final LibraryRepository owner;

    public ReadTask(LibraryRepository owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        return this.owner.albumsStore.albumsDao.selectAll();
    }
}
