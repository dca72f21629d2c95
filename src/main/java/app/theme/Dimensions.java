/*
 * Holds the three spacing values of the player panels as they are given; it does no checking or
 * conversion of them.
 */
package app.theme;

/** Spacing of the player panels, in dp. */
public final class Dimensions {
    public final float topPadding;
    public final float horizontalPadding;
    public final float panelWidth;

    public Dimensions(float topPadding, float horizontalPadding, float panelWidth) {
        this.topPadding = topPadding;
        this.horizontalPadding = horizontalPadding;
        this.panelWidth = panelWidth;
    }
}
