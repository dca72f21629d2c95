// Stand-in for Room's RoomOpenDelegate under the tool-renamed name room.OpenHelperDelegate
// (= a9.p0_2 with the real method names).
package room;

import sqlite.SqliteDatabase;

public abstract class OpenHelperDelegate extends a9.p0_2 {
    public OpenHelperDelegate(String identityHash, int version, String legacyIdentityHash) {
        super(identityHash, version, legacyIdentityHash);
    }

    public abstract void createAllTables(SqliteDatabase db);

    public abstract void dropAllTables(SqliteDatabase db);

    public abstract void onCreate();

    public abstract void onOpen(SqliteDatabase db);

    public abstract void onPreMigrate();

    public abstract void onPostMigrate(SqliteDatabase db);

    public abstract ValidationResult onValidateSchema(SqliteDatabase db);

    /**
     * Each hook casts its k9.b_2 to sqlite.SqliteDatabase, so any other connection type throws
     * ClassCastException, while Room's delegate takes any SQLiteConnection.
     */
    @Override
    public final void a(k9.b_2 connection) {
        createAllTables((SqliteDatabase) connection);
    }

    @Override
    public final void b(k9.b_2 connection) {
        dropAllTables((SqliteDatabase) connection);
    }

    @Override
    public final void c() {
        onCreate();
    }

    @Override
    public final void d(k9.b_2 connection) {
        onOpen((SqliteDatabase) connection);
    }

    @Override
    public final void e() {
        onPreMigrate();
    }

    @Override
    public final void f(k9.b_2 connection) {
        onPostMigrate((SqliteDatabase) connection);
    }

    @Override
    public final a9.p0_2.a_2 g(k9.b_2 connection) {
        return onValidateSchema((SqliteDatabase) connection);
    }

    public static class ValidationResult extends a9.p0_2.a_2 {
        public ValidationResult(String expectedFoundMsg, boolean isValid) {
            super(expectedFoundMsg, isValid);
        }
    }
}
