// Stand-in for Compose's ColumnScopeInstance (minified i0.r_2); a = the instance.
package i0;

public final class r_2 implements q_2 {
    public static final r_2 a = new r_2();

    private r_2() {
    }
}
