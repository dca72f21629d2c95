// Stand-in for Room's RoomRawQuery (minified a9.s0_2): the SQL (a) and the function that binds its
// arguments to a statement (b).
package a9;

public class s0_2 {
    public final String a;
    public final ww.l_2 b;

    public s0_2(String sql, ww.l_2 binder) {
        this.a = sql;
        this.b = binder;
    }
}
