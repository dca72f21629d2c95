// Stand-in for Compose foundation's CornerSize (minified p0.d_2): a percentage of the shape's
// smaller side (percent) or a size in dp.
package p0;

public final class d_2 {
    final float percent;
    final float dp;

    public d_2(int percent) {
        this(percent, Float.NaN);
    }

    d_2(float percent, float dp) {
        this.percent = percent;
        this.dp = dp;
    }

    static d_2 dp(float dp) {
        return new d_2(Float.NaN, dp);
    }

    float toPx(long size, r3.c_2 density) {
        float min = Math.min(a2.d_2.x(size), a2.d_2.y(size));
        float px = Float.isNaN(dp) ? min * percent / 100f : density.Q0(dp);
        return Math.max(0f, Math.min(px, min / 2f));
    }
}
