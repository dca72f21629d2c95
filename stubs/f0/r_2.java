// Stand-in for Compose foundation's snapping constants (minified f0.r_2); a = the minimum fling
// velocity (dp per second) that moves to another item.
package f0;

public final class r_2 {
    public static final float a = 400f;

    private r_2() {
    }
}
