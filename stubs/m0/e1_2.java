// Stand-in for Compose foundation's PagerStateKt (minified m0.e1_2); a = the default page offset
// fraction of a new state.
package m0;

public final class e1_2 {
    public static final float a = 0f;

    private e1_2() {
    }
}
