/*
 * Function0 whose kind decides what invoke produces. Kind 0 makes a new RemoteStorageDao over a
 * FileSyncDatabase_Impl, and kind 1 wraps a WorkDatabase_Impl in a new g_2. Any other kind treats
 * the stored object as a Runnable, runs it on the calling thread and returns Unit.
 */
package app.sync.database;

import androidx.work.impl.WorkDatabase_Impl;

import app.remotestorage.db.RemoteStorageDao;

import com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase_Impl;

import ja.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {
    public final int kind;
    public final Object database;

    public ProviderFactory(int kind, Object database) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 construct a fresh object on every invoke, so a caller that needs a single
        // instance must keep the first result.
        switch (kind) {
            case 0: {
                FileSyncDatabase_Impl database = (FileSyncDatabase_Impl) this.database;
                return new RemoteStorageDao(database);
            }
            case 1: {
                WorkDatabase_Impl database = (WorkDatabase_Impl) this.database;
                return new g_2(database);
            }
            default: {
                ((Runnable) this.database).run();
                return Unit.INSTANCE;
            }
        }
    }
}
