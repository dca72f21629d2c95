// Stand-in for Compose's TransformOrigin (minified b2.p2_2), boxed; a = packed pivot fractions.
package b2;

public final class p2_2 {
    public final long a;

    public p2_2(long packed) {
        this.a = packed;
    }
}
