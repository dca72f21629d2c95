// Stand-in for Room's RoomDatabase (minified a9.g0_2) and its Builder (a_2). The database opens
// on first use through android.database.sqlite: it creates, migrates or checks the schema with the
// generated open delegate (p0_2), runs DAO blocks on its connection (DBUtil, g9.b_2) and tells
// observers (RxRoom, e9.e_2) which tables a write changed, through temp triggers like Room's.
package a9;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import androidx.room.migration.Migration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import k9.AndroidConnection;

public abstract class g0_2 {
    private static final String LOG_TABLE = "room_table_modification_log";

    private Context context;
    private String name;
    private final List<Migration> migrations = new ArrayList<>();
    private Executor queryExecutor;
    private Executor transactionExecutor;
    private AndroidConnection connection;
    private final List<Observer> observers = new CopyOnWriteArrayList<>();
    private final Set<String> trackedTables = new HashSet<>();

    /** The generated _Impl returns its schema delegate here. */
    protected abstract p0_2 createOpenDelegate();

    private synchronized AndroidConnection connection() {
        if (connection == null) {
            connection = open();
        }
        return connection;
    }

    private AndroidConnection open() {
        SQLiteDatabase database = name == null ? SQLiteDatabase.create(null)
                : context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
        AndroidConnection opened = new AndroidConnection(database);
        try {
            p0_2 delegate = createOpenDelegate();
            database.beginTransaction();
            try {
                int version = database.getVersion();
                if (version == 0) {
                    delegate.a(opened);
                    delegate.c();
                    writeIdentity(opened, delegate.identityHash);
                } else if (version < delegate.version) {
                    migrate(opened, delegate, version);
                } else if (version > delegate.version) {
                    // A database newer than the delegate's version always throws here. Room
                    // instead looks among the added migrations for a downgrade path and can fall
                    // back to destructive migration on downgrade.
                    throw new IllegalStateException("Database version " + version + " is newer than " + delegate.version
                            + " and downgrades are not supported");
                } else {
                    checkIdentity(opened, delegate);
                }
                database.setVersion(delegate.version);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            delegate.d(opened);
            return opened;
        } catch (RuntimeException e) {
            database.close();
            throw e;
        }
    }

    private void migrate(AndroidConnection c, p0_2 delegate, int from) {
        List<Migration> path = new ArrayList<>();
        int at = from;
        while (at < delegate.version) {
            // Like Room, take the step from here that gets furthest without passing the target.
            Migration best = null;
            for (Migration m : migrations) {
                if (m.startVersion == at && m.endVersion <= delegate.version && m.endVersion > at
                        && (best == null || m.endVersion > best.endVersion)) {
                    best = m;
                }
            }
            if (best == null) {
                throw new IllegalStateException("No migration path from version " + from + " to " + delegate.version
                        + " (stuck at " + at + "); add it with addMigrations()");
            }
            path.add(best);
            at = best.endVersion;
        }
        delegate.e();
        for (Migration m : path) {
            m.migrate(c);
        }
        p0_2.a_2 result = delegate.g(c);
        if (!result.isValid) {
            throw new IllegalStateException("Migration didn't properly handle: " + result.expectedFoundMsg);
        }
        delegate.f(c);
        writeIdentity(c, delegate.identityHash);
    }

    private static void checkIdentity(AndroidConnection c, p0_2 delegate) {
        String stored = null;
        k9.d_2 master = c.g0("SELECT name FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'");
        boolean hasMaster;
        try {
            hasMaster = master.f0();
        } finally {
            master.close();
        }
        if (hasMaster) {
            k9.d_2 hash = c.g0("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1");
            try {
                if (hash.f0()) {
                    stored = hash.N(0);
                }
            } finally {
                hash.close();
            }
        }
        if (stored == null) {
            p0_2.a_2 result = delegate.g(c);
            if (!result.isValid) {
                throw new IllegalStateException("Existing database has an unexpected schema: " + result.expectedFoundMsg);
            }
            writeIdentity(c, delegate.identityHash);
        } else if (!stored.equals(delegate.identityHash) && !stored.equals(delegate.legacyIdentityHash)) {
            throw new IllegalStateException("Schema changed without a version change: expected identity hash "
                    + delegate.identityHash + ", found " + stored);
        }
    }

    private static void writeIdentity(AndroidConnection c, String hash) {
        k9.a_2.c(c, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        k9.d_2 insert = c.g0("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)");
        try {
            insert.M(hash, 1);
            insert.f0();
        } finally {
            insert.close();
        }
    }

    /** DBUtil.performBlocking: runs block on the connection, in a transaction when asked. */
    public Object useConnection(boolean isReadOnly, boolean inTransaction, ww.l_2 block) {
        // This stub runs the block on whatever thread calls it and has no main-thread check. Room
        // throws when the database is used on the main thread unless the builder allowed
        // main-thread queries.
        AndroidConnection c = connection();
        if (!inTransaction) {
            Object result = block.b(c);
            if (!isReadOnly) {
                afterWrite(c);
            }
            return result;
        }
        c.database.beginTransactionNonExclusive();
        Object result;
        try {
            result = block.b(c);
            c.database.setTransactionSuccessful();
        } finally {
            c.database.endTransaction();
        }
        if (!isReadOnly) {
            afterWrite(c);
        }
        return result;
    }

    public void runInTransaction(Runnable body) {
        AndroidConnection c = connection();
        c.database.beginTransaction();
        try {
            body.run();
            c.database.setTransactionSuccessful();
        } finally {
            c.database.endTransaction();
        }
        afterWrite(c);
    }

    /** runInTransaction under its minified name. */
    public final void v(Runnable body) {
        runInTransaction(body);
    }

    /** internalInitInvalidationTracker: called from the delegate's onOpen with the new connection. */
    public void r(k9.b_2 opened) {
        k9.a_2.c(opened, "CREATE TEMP TABLE IF NOT EXISTS " + LOG_TABLE
                + " (table_name TEXT PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        synchronized (trackedTables) {
            trackedTables.clear();
            for (Observer observer : observers) {
                for (String table : observer.tables) {
                    track(opened, table);
                }
            }
        }
    }

    // Temp triggers mark a table in the log whenever a row of it is inserted, updated or deleted,
    // cascades included.
    private void track(k9.b_2 c, String table) {
        if (!trackedTables.add(table)) {
            return;
        }
        String quoted = "'" + table.replace("'", "''") + "'";
        k9.a_2.c(c, "CREATE TEMP TABLE IF NOT EXISTS " + LOG_TABLE
                + " (table_name TEXT PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        k9.a_2.c(c, "INSERT OR IGNORE INTO " + LOG_TABLE + " VALUES(" + quoted + ", 0)");
        for (String op : new String[] {"INSERT", "UPDATE", "DELETE"}) {
            k9.a_2.c(c, "CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + table + "_" + op
                    + "` AFTER " + op + " ON `" + table + "` BEGIN UPDATE " + LOG_TABLE
                    + " SET invalidated = 1 WHERE table_name = " + quoted + " AND invalidated = 0; END");
        }
    }

    /** Calls onChange after each write that touched one of tables; close() the result to stop. */
    public AutoCloseable observe(String[] tables, Runnable onChange) {
        AndroidConnection c = connection();
        Observer observer = new Observer(new HashSet<>(Arrays.asList(tables)), onChange);
        c.database.beginTransaction();
        try {
            synchronized (trackedTables) {
                for (String table : tables) {
                    track(c, table);
                }
            }
            c.database.setTransactionSuccessful();
        } finally {
            c.database.endTransaction();
        }
        observers.add(observer);
        return () -> observers.remove(observer);
    }

    private void afterWrite(AndroidConnection c) {
        if (observers.isEmpty() || c.database.inTransaction()) {
            return;
        }
        Runnable check = () -> {
            Set<String> changed = new HashSet<>();
            c.database.beginTransactionNonExclusive();
            try {
                k9.d_2 select = c.g0("SELECT table_name FROM " + LOG_TABLE + " WHERE invalidated = 1");
                try {
                    while (select.f0()) {
                        changed.add(select.N(0));
                    }
                } finally {
                    select.close();
                }
                if (!changed.isEmpty()) {
                    k9.a_2.c(c, "UPDATE " + LOG_TABLE + " SET invalidated = 0 WHERE invalidated = 1");
                }
                c.database.setTransactionSuccessful();
            } finally {
                c.database.endTransaction();
            }
            for (Observer observer : observers) {
                if (!Collections.disjoint(observer.tables, changed)) {
                    observer.onChange.run();
                }
            }
        };
        if (transactionExecutor != null) {
            transactionExecutor.execute(check);
        } else {
            // With no transaction executor set, the invalidation check runs on the writing thread.
            // Room's builder instead defaults both executors to a background pool, with the
            // transaction executor serial.
            check.run();
        }
    }

    /** Runs work on the query executor set on the builder, or on the calling thread. */
    public void runQuery(Runnable work) {
        // With no executor set, the work runs on the calling thread. Room defaults the query
        // executor to a shared background I/O pool.
        if (queryExecutor != null) {
            queryExecutor.execute(work);
        } else {
            work.run();
        }
    }

    private static final class Observer {
        final Set<String> tables;
        final Runnable onChange;

        Observer(Set<String> tables, Runnable onChange) {
            this.tables = tables;
            this.onChange = onChange;
        }
    }

    /** RoomDatabase.Builder: a = addMigrations, b = build. A null name keeps the database in memory. */
    public static class a_2<T extends g0_2> {
        private final Context context;
        private final Class<T> klass;
        private final String name;
        private final List<Migration> migrations = new ArrayList<>();
        private Executor queryExecutor;
        private Executor transactionExecutor;

        public a_2(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public a_2<T> a(Migration... added) {
            migrations.addAll(Arrays.asList(added));
            return this;
        }

        public a_2<T> addMigrations(Migration... added) {
            return a(added);
        }

        public a_2<T> setQueryExecutor(Executor executor) {
            queryExecutor = executor;
            return this;
        }

        public a_2<T> setTransactionExecutor(Executor executor) {
            transactionExecutor = executor;
            return this;
        }

        /** Creates the generated <class>_Impl next to the database class, as Room does. */
        public T b() {
            T database;
            try {
                Class<?> impl;
                try {
                    impl = Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader());
                } catch (ClassNotFoundException e) {
                    // When no <class>_Impl exists, the stub instantiates the database class
                    // itself. Room throws instead, saying it cannot find the implementation.
                    impl = klass;
                }
                database = klass.cast(impl.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + klass.getName(), e);
            }
            g0_2 target = database;
            Context app = context == null ? null : context.getApplicationContext();
            target.context = app != null ? app : context;
            target.name = name;
            target.migrations.addAll(migrations);
            target.queryExecutor = queryExecutor;
            target.transactionExecutor = transactionExecutor;
            return database;
        }

        public T build() {
            return b();
        }
    }
}
