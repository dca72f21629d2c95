// Stand-in for ChipsLayoutManager's AbstractLayouter (minified sa.a_2): the row being laid out.
package sa;

public class a_2 {
    /** Number of views in the row. */
    public int i;
    /** The canvas the row is laid out on. */
    public oa.c_2 m;
    /** Width the row's views take together. */
    public int rowLength;
}
