// Stand-in for Compose's RectangleShapeKt under the tool-invented name graphics.RectShapes;
// rectangle hands on to b2.f2_2.a.
package graphics;

public final class RectShapes {
    public static final Rectangle rectangle = new Rectangle();

    private RectShapes() {
    }

    public static final class Rectangle implements b2.j2_2 {
        Rectangle() {
        }

        @Override
        public b2.z1_2 a(long size, r3.o_2 layoutDirection, r3.c_2 density) {
            return b2.f2_2.a.a(size, layoutDirection, density);
        }
    }
}
