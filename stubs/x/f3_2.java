// Stand-in for Compose's VisibilityThresholdsKt (minified x.f3_2); a = the default spring for pager
// snapping.
package x;

public final class f3_2 {
    public static final i1_2<Float> a = new i1_2<>(1f, 400f);

    private f3_2() {
    }
}
