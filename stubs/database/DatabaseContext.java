// Stand-in for Room's RoomRawQuery under the tool-invented name database.DatabaseContext (a
// a9.s0_2): the SQL and the validator that binds its arguments, as the DAO lambdas read it.
package database;

public class DatabaseContext extends a9.s0_2 {
    public final Validator validator;

    public DatabaseContext(String sql, ww.l_2 binder) {
        super(sql, binder);
        this.validator = statement -> binder.b(statement);
    }

    public interface Validator {
        void validate(k9.d_2 statement);
    }
}
