// Stand-in for Compose's TransformOriginKt (minified b2.q2_2); a = TransformOrigin(pivotX, pivotY).
package b2;

public final class q2_2 {
    private q2_2() {
    }

    public static long a(float pivotFractionX, float pivotFractionY) {
        return a2.d_2.of(pivotFractionX, pivotFractionY);
    }
}
