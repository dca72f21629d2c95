// Stand-in for Compose's Shape under the tool-invented name paint.Shape: a b2.j2_2 whose outline is
// also given as a paint.Outline.
package paint;

public interface Shape extends b2.j2_2 {
    default Outline createOutline(long size, r3.o_2 layoutDirection, r3.c_2 density) {
        return Outline.of(a(size, layoutDirection, density));
    }
}
