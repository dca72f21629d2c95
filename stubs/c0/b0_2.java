// Stand-in for Compose foundation's BorderStroke (minified c0.b0_2): width in dp and brush.
package c0;

public final class b0_2 {
    public final float a;
    public final b2.v0_2 b;

    public b0_2(float width, b2.v0_2 brush) {
        this.a = width;
        this.b = brush;
    }
}
