/*
 * Reports how far the offset has travelled toward maxOffset: offset / maxOffset bounded to 0..1 by
 * cx.h_2.c. For example, 50 over 200 gives 0.25.
 */
package app.ui.anim;

public final class ClampedFraction implements ww.a_2 {
    public final x.c_2 offset;
    public final float maxOffset;

    public ClampedFraction(x.c_2 offset, float maxOffset) {
        this.offset = offset;
        this.maxOffset = maxOffset;
    }

    @Override
    public final Object a() {
        return cx.h_2.c(((Number) this.offset.d()).floatValue() / this.maxOffset, 0.0F, 1.0F);
    }
}
