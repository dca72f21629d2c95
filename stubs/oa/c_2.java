// Stand-in for ChipsLayoutManager's ICanvas (minified oa.c_2): the borders rows are laid out within.
package oa;

public interface c_2 {
    /** Left border of the canvas. */
    int c();

    int rightBorder();
}
