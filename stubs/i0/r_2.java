// Stand-in for Compose's ColumnScopeInstance (minified i0.r_2); a = the instance (an i0.q_2, also as layout.ColumnScope).
package i0;

public final class r_2 implements layout.ColumnScope {
    public static final r_2 a = new r_2();

    private r_2() {
    }
}
