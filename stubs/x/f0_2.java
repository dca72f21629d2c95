// Stand-in for Compose's EasingKt (minified x.f0_2): a = FastOutSlowInEasing, d = LinearEasing.
package x;

public final class f0_2 {
    public static final e0_2 a = new e0_2(0.4f, 0f, 0.2f, 1f);
    public static final e0_2 b = new e0_2(0f, 0f, 0.2f, 1f);
    public static final e0_2 c = new e0_2(0.4f, 0f, 1f, 1f);
    public static final e0_2 d = new e0_2(0f, 0f, 1f, 1f);

    private f0_2() {
    }
}
