// Stand-in for kotlin.ranges.IntRange (minified cx.d_2), built as the progression start..end step.
package cx;

public final class d_2 extends b_2 {
    public d_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
