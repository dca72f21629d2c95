package app.graphics;

/** The restore half of a draw-transform block: restores the canvas and puts the size back. */
public final class y_2 {
    private y_2() {
    }

    public static void a(d2.a_2$b holder, long size) {
        SpannedTextBundler.restoreLayer(holder, size);
    }
}
