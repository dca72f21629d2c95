/*
 * Handles one drag delta in five steps: it clamps the new thumb offset to the track, stores it,
 * maps it to a fractional item position, and launches a coroutine that scrolls the list to that
 * position.
 */
package app.dots;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * onDelta of the thumb's draggable: moves the thumb by the delta within its track and scrolls the list
 * to the matching place, the inverse of OffsetProvider (track fraction × scrollable item count).
 */
public final class IndicatorDragHandler implements ww.l_2<Object, Object> {
    private final float topPaddingPx;
    private final float trackLength;
    private final nx.e0_2 coroutineScope;
    private final g1.y1_2 thumbOffset;
    private final g1.w4_2 countState;
    private final g1.w4_2 layoutInfoState;
    private final k0.q0_2 listState;

    public IndicatorDragHandler(float topPaddingPx, float trackLength, nx.e0_2 coroutineScope, g1.y1_2 thumbOffset,
            g1.w4_2 countState, g1.w4_2 layoutInfoState, k0.q0_2 listState) {
        this.topPaddingPx = topPaddingPx;
        this.trackLength = trackLength;
        this.coroutineScope = coroutineScope;
        this.thumbOffset = thumbOffset;
        this.countState = countState;
        this.layoutInfoState = layoutInfoState;
        this.listState = listState;
    }

    @Override
    public Object b(Object delta) {
        // A zero or negative track length would divide by zero below, so the delta is ignored.
        if (trackLength <= 0f) {
            return iw.z_2.a;
        }
        // Clamps to [topPaddingPx, topPaddingPx + trackLength]; for example padding 10, track 200,
        // current 205 and delta 20 gives 225, which clamps to 210.
        float offset = cx.h_2.c(thumbOffset.e() + ((Number) delta).floatValue(), topPaddingPx, topPaddingPx + trackLength);
        thumbOffset.d(offset);
        // Example: padding 10, track 200, 40 items and offset 112 gives 102 / 200 * 40 = 20.4, so
        // index is 20.
        float position = (offset - topPaddingPx) / trackLength * ((Number) countState.getValue()).floatValue();
        int index = (int) position;
        k0.k_2 first = jw.u_2.w(((k0.w_2) layoutInfoState.getValue()).m());
        // The fractional part is scaled by first.a(); position 20.4 with first.a() of 50 gives
        // (int) (0.4 * 50) = 20. When w returns null the offset is 0.
        int itemOffset = first == null ? 0 : (int) ((position - index) * first.a());
        // The scroll is requested asynchronously, so the thumb offset stored above is already
        // updated before the list moves.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> {
            listState.requestScrollToItem(index, itemOffset);
            return iw.z_2.a;
        });
        return iw.z_2.a;
    }
}
