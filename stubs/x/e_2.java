// Stand-in for Compose's AnimatableKt (minified x.e_2); a = Animatable(initialValue: Float).
package x;

public final class e_2 {
    private e_2() {
    }

    public static c_2<Float, t_2> a(float initial) {
        return new c_2<>(initial, j2_2.FLOAT);
    }
}
