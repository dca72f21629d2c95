/*
 * Describes the one ignored_folders table to the base database class and supplies its DAO. The
 * anonymous open delegate carries the CREATE and DROP statements for that table and a check that
 * reads the table found on a connection and compares it with the expected path and addTime
 * columns. The folders DAO is built once, on the first call, and the same object is returned
 * afterwards.
 */
package com.github.belnono.musicplayer.data.database;

import app.data.folders.IgnoredFoldersDao;
import app.data.folders.IgnoredFoldersStorage;
import g9.n_2;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** What Room generates for ConfigsDatabase: the schema of ignored_folders and its DAO. */
public final class ConfigsDatabase_Impl extends ConfigsDatabase {
    /**
     * The table and column names in this string match the CREATE statement below, and the same
     * string is passed in both string arguments of the delegate.
     */
    private static final String HASH = "ignored_folders:path,addTime";
    private IgnoredFoldersDao foldersDao;

    @Override
    protected a9.p0_2 createOpenDelegate() {
        return new a9.p0_2(HASH, 1, HASH) {
            @Override
            public void a(k9.b_2 connection) {
                // Path is the primary key, so each folder path can be stored at most once; IF NOT
                // EXISTS leaves a table that already exists as it is.
                k9.a_2.c(connection, "CREATE TABLE IF NOT EXISTS `ignored_folders` (`path` TEXT NOT NULL, `addTime` INTEGER NOT NULL, PRIMARY KEY(`path`))");
            }

            @Override
            public void b(k9.b_2 connection) {
                k9.a_2.c(connection, "DROP TABLE IF EXISTS `ignored_folders`");
            }

            @Override
            public void c() {
            }

            @Override
            public void d(k9.b_2 connection) {
                r(connection);
            }

            @Override
            public void e() {
            }

            @Override
            public void f(k9.b_2 connection) {
            }

            @Override
            public a9.p0_2.a_2 g(k9.b_2 connection) {
                // These columns must mirror the CREATE statement; if one side changes without the
                // other, expected and found no longer compare equal.
                Map<String, n_2.a_2> columns = new HashMap<>();
                columns.put("path", new n_2.a_2(1, 1, "path", "TEXT", null, true));
                columns.put("addTime", new n_2.a_2(0, 1, "addTime", "INTEGER", null, true));
                n_2 expected = new n_2("ignored_folders", columns, Collections.emptySet(), Collections.emptySet());
                n_2 found = n_2.b_2.a(connection, "ignored_folders");
                // On a match the result has a null message and true; otherwise the message holds
                // both descriptions, expected first, and the flag is false.
                return expected.equals(found) ? new a9.p0_2.a_2(null, true)
                        : new a9.p0_2.a_2("ignored_folders\n Expected:\n" + expected + "\n Found:\n" + found, false);
            }
        };
    }

    /**
     * Synchronized so that two threads calling at once cannot each build their own
     * IgnoredFoldersStorage.
     */
    @Override
    public synchronized IgnoredFoldersDao defaultFoldersDao() {
        if (foldersDao == null) {
            foldersDao = new IgnoredFoldersStorage(this);
        }
        return foldersDao;
    }
}
