package theme;

/** The composition local the screens read their spacing from: 16dp across, 8dp down by default. */
public final class DimensionsKt {
    public static final g1.x4_2<Dimensions> localDimensions = new g1.x4_2<>(() -> new Dimensions(16f, 8f));

    private DimensionsKt() {
    }
}
