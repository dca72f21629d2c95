// Stand-in for kotlin.ranges.IntProgression (minified cx.b_2: l = first, m = last, n = step); the last
// element is worked out by kotlin-stdlib.
package cx;

import kotlin.ranges.IntProgression;

public class b_2 {
    public final int l;
    public final int m;
    public final int n;

    public b_2(int start, int endInclusive, int step) {
        IntProgression progression = IntProgression.Companion.fromClosedRange(start, endInclusive, step);
        this.l = progression.getFirst();
        this.m = progression.getLast();
        this.n = progression.getStep();
    }
}
