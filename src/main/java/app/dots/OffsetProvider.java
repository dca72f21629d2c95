/*
 * Computes a thumb offset along a track from the list's scroll position. It returns startOffset
 * alone when the track length is not positive, when itemCount is zero, or when jw.u_2.w yields no
 * item.
 */
package app.dots;

import g1.w4_2;

public final class OffsetProvider implements ww.a_2 {

    public final float trackLength;

    public final int itemCount;

    public final float startOffset;

    public final k0.q0_2 listState;

    public final w4_2 layoutInfo;

    public final w4_2 scrollableItemCount;

    public OffsetProvider(float trackLength, int itemCount, float startOffset, k0.q0_2 listState, w4_2 layoutInfo, w4_2 scrollableItemCount) {
        this.trackLength = trackLength;
        this.itemCount = itemCount;
        this.startOffset = startOffset;
        this.listState = listState;
        this.layoutInfo = layoutInfo;
        this.scrollableItemCount = scrollableItemCount;
    }

    @Override
    public final Object a() {
        float length = this.trackLength;
        float offset = this.startOffset;
        if (!(length <= 0.0f) && this.itemCount != 0) {
            k0.k_2 firstItem = jw.u_2.w(((k0.w_2) this.layoutInfo.getValue()).m());
            if (firstItem != null) {
                // Example: h() = 50, item size 100 and index 4 give 4.5 items; divided by a
                // scrollable count of 9 and multiplied by a length of 300 that is 150, which
                // cx.h_2.c receives with bounds 0 and 300.
                float itemSize = firstItem.a();
                // scrolled item position relative to the scrollable range, mapped onto the track
                offset += cx.h_2.c((this.listState.h() / itemSize + firstItem.getIndex()) / ((Number) this.scrollableItemCount.getValue()).floatValue() * length, 0.0f, length);
            }
        }
        return offset;
    }
}
