// Stand-in for Compose's AnimationSpecKt under its tool-renamed name; tween = x.n_2.c.
package x;

public final class AnimationSpecKt {
    private AnimationSpecKt() {
    }

    public static <T> i2_2<T> tween(int duration, int delay, d0_2 easing, int mask) {
        return n_2.c(duration, delay, easing, mask);
    }
}
