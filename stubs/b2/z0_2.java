// Stand-in for Compose's CanvasKt (minified b2.z0_2); a = Canvas(imageBitmap).
package b2;

public final class z0_2 {
    private z0_2() {
    }

    public static x_2 a(d0_2 bitmap) {
        return new x_2(new android.graphics.Canvas(bitmap.a));
    }
}
