package database;

/** Room's RoomRawQuery as the DAO lambdas read it: the SQL and the validator that binds its arguments. */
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
