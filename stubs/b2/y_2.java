// Stand-in for Compose's AndroidCanvas_androidKt (minified b2.y_2); a = EmptyCanvas.
package b2;

public final class y_2 {
    public static final android.graphics.Canvas a = new android.graphics.Canvas();

    private y_2() {
    }
}
