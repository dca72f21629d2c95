/*
 * Supplies a new DimensionSet on each call to a.
 */
package ui.theme;

import ww.a_2;

public final class DefaultDimensionsFactory implements a_2 {
    public DefaultDimensionsFactory() {
    }

    @Override
    public final Object a() {
        // Bit 0x20 is clear in 278272, so the 16 given for the icon gap is kept, and width comes
        // out as 2 × 16 + 56 = 88.
        return new DimensionSet(
                16f, // paddingStart
                16f, // paddingTop
                12f, // paddingEnd
                16f, // paddingBottom
                16f, // iconSize
                16f, // iconGap
                8f,  // textSize
                12f, // lineHeight
                16f, // borderWidth
                24f, // spacing
                12f, // radius
                278272
        );
    }
}
