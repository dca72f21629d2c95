// Stand-in for Compose's Fill (minified d2.g_2); m = the instance.
package d2;

public final class g_2 extends f_2 {
    public static final g_2 m = new g_2();

    private g_2() {
    }

    @Override
    void applyTo(android.graphics.Paint paint) {
        paint.setStyle(android.graphics.Paint.Style.FILL);
    }
}
