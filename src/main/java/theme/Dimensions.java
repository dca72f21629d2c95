package theme;

/** The app's spacing in dp, provided under DimensionsKt.localDimensions. */
public final class Dimensions {
    public final float horizontalPadding;
    public final float verticalPadding;

    public Dimensions(float horizontalPadding, float verticalPadding) {
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
    }
}
