// Stand-in for Room's Migration: one schema step from startVersion to endVersion, run by
// RoomDatabase (a9.g0_2) inside the opening transaction.
package androidx.room.migration;

public abstract class Migration {
    public final int startVersion;
    public final int endVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(k9.b_2 connection);
}
