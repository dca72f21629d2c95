// Stand-in for Compose's UnionInsets (minified i0.z1_2): the larger of two insets on each side.
package i0;

/**
 * Unlike Compose's UnionInsets, equals is not overridden, so unions of equal insets compare
 * unequal.
 */
public final class z1_2 implements g2_2 {
    private final g2_2 first;
    private final g2_2 second;

    public z1_2(g2_2 first, g2_2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int c(r3.c_2 density, r3.o_2 layoutDirection) {
        return Math.max(first.c(density, layoutDirection), second.c(density, layoutDirection));
    }

    @Override
    public int d(r3.c_2 density) {
        return Math.max(first.d(density), second.d(density));
    }

    @Override
    public int a(r3.c_2 density, r3.o_2 layoutDirection) {
        return Math.max(first.a(density, layoutDirection), second.a(density, layoutDirection));
    }

    @Override
    public int b(r3.c_2 density) {
        return Math.max(first.b(density), second.b(density));
    }
}
