// Stand-in for Compose's Shape (minified b2.j2_2); a = createOutline(size, layoutDirection, density).
package b2;

public interface j2_2 {
    z1_2 a(long size, r3.o_2 layoutDirection, r3.c_2 density);
}
