// Stand-in for Room's RoomRawQuery under the tool-renamed name a9.DatabaseContext (= a9.s0_2),
// whose binding function the code reaches as binder.bind(statement).
package a9;

public class DatabaseContext extends s0_2 {
    public final Binder binder;

    public DatabaseContext(String sql, ww.l_2 binder) {
        super(sql, binder);
        this.binder = statement -> binder.b(statement);
    }

    public interface Binder {
        void bind(k9.SqlStatement statement);
    }
}
