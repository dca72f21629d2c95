/*
 * Turns the animatable offset into a horizontal-only packed offset whose x is negated when negate
 * is true. For example, an offset of 12.6 becomes −12.6 before rounding.
 */
package app.ui.anim;

public final class NegatableOffset implements ww.l_2 {
    public final boolean negate;
    public final x.c_2 offset;

    public NegatableOffset(x.c_2 offset, boolean negate) {
        this.negate = negate;
        this.offset = offset;
    }

    @Override
    public final Object b(Object object) {
        boolean negate = this.negate;
        x.c_2 offset = this.offset;
        // Packs the rounded x offset into the upper 32 bits, y stays 0
        long packed = (long) zw.a_2.a(negate ? -((Number) offset.d()).floatValue() : ((Number) offset.d()).floatValue()) << 32
                | 0 & 0xffffffffL;
        return new r3.k_2(packed);
    }
}
