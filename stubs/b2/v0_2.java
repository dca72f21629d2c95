// Stand-in for Compose's Brush (minified b2.v0_2): sets up a paint to draw with.
package b2;

public abstract class v0_2 {
    public abstract void applyTo(android.graphics.Paint paint, float alpha);
}
