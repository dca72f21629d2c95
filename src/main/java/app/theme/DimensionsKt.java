package app.theme;

import g1.x4_2;

public final class DimensionsKt {
    /** Padding 16 dp and a 360 dp side panel unless a screen provides others. */
    public static final x4_2<Dimensions> LocalDimensions = new x4_2<>(() -> new Dimensions(16f, 16f, 360f));

    private DimensionsKt() {
    }
}
