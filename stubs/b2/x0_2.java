// Stand-in for Compose's Canvas (minified b2.x0_2): h = save, p = restore; drawing goes to the
// android canvas underneath.
package b2;

public interface x0_2 {
    void h();

    void p();

    android.graphics.Canvas nativeCanvas();

    default void translate(float dx, float dy) {
        nativeCanvas().translate(dx, dy);
    }
}
