// Stand-in for Compose's Brush (as a background fill) under the tool-invented name paint.FillSource.
package paint;

public abstract class FillSource extends ColorSource {
}
