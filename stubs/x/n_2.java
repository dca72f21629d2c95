// Stand-in for Compose's AnimationSpecKt (minified x.n_2): c = tween$default(duration, delay,
// easing, mask), b = spring$default(dampingRatio, stiffness, visibilityThreshold, mask),
// a = infiniteRepeatable$default(animation, mask) restarting each time.
package x;

public final class n_2 {
    private n_2() {
    }

    public static <T> i2_2<T> c(int duration, int delay, d0_2 easing, int mask) {
        return new i2_2<>((mask & 1) != 0 ? 300 : duration, (mask & 2) != 0 ? 0 : delay,
                (mask & 4) != 0 || easing == null ? f0_2.a : easing);
    }

    public static <T> i1_2<T> b(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new i1_2<>((mask & 1) != 0 ? 1f : dampingRatio, (mask & 2) != 0 ? 1500f : stiffness);
    }

    public static <T> n0_2<T> a(g0_2<T> animation, int mask) {
        return new n0_2<>(animation, 0);
    }
}
