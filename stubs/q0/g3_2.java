// Stand-in for Compose foundation's TextFieldScrollerPosition (minified q0.g3_2): the scroll axis,
// a = offset and b = maximum offset (float states).
package q0;

public final class g3_2 {
    public final e0.l2_2 orientation;
    public final g1.h4_2 a;
    public final g1.h4_2 b = new g1.m2_2(0f);

    public g3_2(e0.l2_2 orientation, float initialOffset) {
        this.orientation = orientation;
        this.a = new g1.m2_2(initialOffset);
    }
}
