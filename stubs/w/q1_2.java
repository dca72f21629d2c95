// Stand-in for Compose's Slide (minified w.q1_2): the offset (IntSize -> IntOffset) at the invisible
// end and the spec.
package w;

public final class q1_2 {
    public final ww.l_2 slideOffset;
    public final x.g0_2 spec;

    public q1_2(ww.l_2 slideOffset, x.g0_2 spec) {
        this.slideOffset = slideOffset;
        this.spec = spec;
    }
}
