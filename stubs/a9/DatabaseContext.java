// Stand-in for Room's RoomRawQuery under the tool-renamed name a9.DatabaseContext (= a9.s0_2),
// whose binding function the code reaches as binder.bind, validator.validate or mapper.map (statement).
package a9;

public class DatabaseContext extends s0_2 {
    public final Binder binder;
    public final Validator validator;
    public final Mapper mapper;

    public DatabaseContext(String sql, ww.l_2 binder) {
        super(sql, binder);
        this.binder = statement -> binder.b(statement);
        this.validator = statement -> binder.b(statement);
        this.mapper = statement -> binder.b(statement);
    }

    public interface Binder {
        void bind(k9.SqlStatement statement);
    }

    public interface Validator {
        void validate(k9.d_2 statement);
    }

    public interface Mapper {
        void map(k9.d_2 statement);
    }
}
