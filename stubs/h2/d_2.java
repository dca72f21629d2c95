// Stand-in for Compose's ImageVector (minified h2.d_2): here the vector drawable Android inflated
// from the same XML.
package h2;

public final class d_2 {
    public final android.graphics.drawable.Drawable drawable;

    public d_2(android.graphics.drawable.Drawable drawable) {
        this.drawable = drawable;
    }
}
