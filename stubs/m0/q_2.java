// Stand-in for Compose foundation's pager snap distance (minified m0.q_2): the page to settle on
// for a fling, from the state, layout direction and positional threshold.
package m0;

public final class q_2 {
    final c_2 state;
    final r3.o_2 layoutDirection;
    final float threshold;

    public q_2(c_2 state, r3.o_2 layoutDirection, float threshold) {
        this.state = state;
        this.layoutDirection = layoutDirection;
        this.threshold = threshold;
    }

    /** The page a release with the given velocity (px/s, along the layout direction) settles on. */
    public int targetPage(float velocity) {
        float fraction = state.getCurrentPageOffsetFraction();
        int page = state.getCurrentPage();
        if (velocity != 0f) {
            return page + (velocity < 0 == (layoutDirection == r3.o_2.Ltr) ? 1 : -1);
        }
        return Math.abs(fraction) >= threshold ? page + (fraction > 0 ? 1 : -1) : page;
    }
}
