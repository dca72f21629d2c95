// Stand-in for Room's RoomOpenDelegate (minified a9.p0_2), which the generated code extends:
// a createAllTables, b dropAllTables, c onCreate, d onOpen, e onPreMigrate, f onPostMigrate,
// g onValidateSchema (e/f as room.OpenHelperDelegate names them). RoomDatabase (g0_2) calls them
// while it opens the database.
package a9;

public abstract class p0_2 {
    public final String identityHash;
    public final int version;
    public final String legacyIdentityHash;

    public p0_2(String identityHash, int version, String legacyIdentityHash) {
        this.identityHash = identityHash;
        this.version = version;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void a(k9.b_2 connection);

    public abstract void b(k9.b_2 connection);

    public abstract void c();

    public abstract void d(k9.b_2 connection);

    public abstract void e();

    public abstract void f(k9.b_2 connection);

    public abstract a_2 g(k9.b_2 connection);

    /** ValidationResult: valid, or a message naming the table that differs. */
    public static class a_2 {
        public final String expectedFoundMsg;
        public final boolean isValid;

        public a_2(String expectedFoundMsg, boolean isValid) {
            this.expectedFoundMsg = expectedFoundMsg;
            this.isValid = isValid;
        }
    }
}
