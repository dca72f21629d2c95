package settings;

/** How composables should render on this device (IconKt: draw through a graphics layer or not). */
public final class RenderSettings {
    public final boolean useGraphicsLayer;

    public RenderSettings(boolean useGraphicsLayer) {
        this.useGraphicsLayer = useGraphicsLayer;
    }
}
