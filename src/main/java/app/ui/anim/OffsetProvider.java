/*
 * Maps the offset to offset / maxOffset, bounded to 0..1, times maxDp, wrapped in r3.g_2. For
 * example, 100 over 200 with maxDp 8 gives 4.
 */
package app.ui.anim;

public final class OffsetProvider implements ww.a_2 {
    public final x.c_2 offset;
    public final float maxOffset;
    public final float maxDp;

    public OffsetProvider(float start, float end, x.c_2 offset, float maxOffset, float maxDp) {
        this.offset = offset;
        this.maxOffset = maxOffset;
        this.maxDp = maxDp;
    }

    @Override
    public final Object a() {
        float value = cx.h_2.c(((Number) this.offset.d()).floatValue() / this.maxOffset, 0.0F, 1.0F) * this.maxDp;
        return new r3.g_2(value);
    }
}
