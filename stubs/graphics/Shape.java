// Stand-in for Compose's Shape under the tool-invented name graphics.Shape; a b2.j2_2 whose a()
// hands on to createOutline.
package graphics;

public interface Shape extends b2.j2_2 {
    Outline createOutline(long size, unit.LayoutDirection layoutDirection, unit.Density density);

    @Override
    default b2.z1_2 a(long size, r3.o_2 layoutDirection, r3.c_2 density) {
        return (b2.z1_2) createOutline(size, layoutDirection, density);
    }
}
