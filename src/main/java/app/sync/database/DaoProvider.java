/*
 * Supplier whose result depends on kind. Kind 0 creates a new FileSyncDao over a
 * FileSyncDatabase_Impl on every invoke, with no caching. Any other kind returns the result of b()
 * on the stored object's A field. The stored object must have the type its kind casts to.
 */
package app.sync.database;

import com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase_Impl;

import filesync.FileSyncDao;

import kotlin.jvm.functions.Function0;

import l0.w1_2;

public final class DaoProvider implements Function0 {
    public final int kind;
    public final Object database;

    public DaoProvider(int kind, Object database) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                FileSyncDatabase_Impl database = (FileSyncDatabase_Impl) this.database;
                return new FileSyncDao(database);
            }
            default: {
                return ((w1_2) this.database).A.b();
            }
        }
    }
}
