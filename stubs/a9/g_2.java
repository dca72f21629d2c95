// Stand-in for ChipsLayoutManager's GravityUtil (minified a9.g_2; shares its package with Room by minification).
package a9;

public final class g_2 {
    private g_2() {}

    /** Free horizontal space of a row: canvas width less the row's length. */
    public static int A(sa.a_2 layouter) {
        return layouter.m.rightBorder() - layouter.m.c() - layouter.rowLength;
    }
}
