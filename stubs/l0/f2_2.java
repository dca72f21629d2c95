// Stand-in for Compose's VelocityTrackerKt (minified l0.f2_2); c = addPointerInputChange(tracker
// holder, change, offset): the change's position (shifted by offset) joins the tracker's samples.
package l0;

public final class f2_2 {
    private f2_2() {
    }

    public static void c(g1.n0_2 holder, o2.z_2 change, long offset) {
        ((p2.b_2) holder.l).a(change.uptimeMillis, a2.d_2.f(change.c, offset));
    }
}
