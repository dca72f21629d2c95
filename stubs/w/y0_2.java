// Stand-in for the offset lambda of Compose's slideInHorizontally (minified w.y0_2): the full size's width goes to
// the caller's offset function, whose result is the x offset.
package w;

import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;

public final class y0_2 implements ww.l_2 {
    private final ww.l_2 offsetX;

    public y0_2(ww.l_2 offsetX) {
        this.offsetX = offsetX;
    }

    @Override
    public Object b(Object size) {
        int width = (int) (((IntSize) size).packedValue >> 32);
        int x = ((Number) offsetX.b(width)).intValue();
        return new IntOffset((long) x << 32);
    }
}
