// Stand-in for Compose's WindowInsets (minified i0.g2_2), in pixels: c = left, d = top, a = right,
// b = bottom.
package i0;

public interface g2_2 {
    int c(r3.c_2 density, r3.o_2 layoutDirection);

    int d(r3.c_2 density);

    int a(r3.c_2 density, r3.o_2 layoutDirection);

    int b(r3.c_2 density);
}
