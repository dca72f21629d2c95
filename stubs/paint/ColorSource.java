// Stand-in for Compose's Brush under the tool-invented name paint.ColorSource; a b2.v0_2.
package paint;

public abstract class ColorSource extends b2.v0_2 {
}
