// Stand-in for Compose's DrawStyle under the tool-invented name drawing.DrawStyle; FILL = Fill
// (the only style the code names).
package drawing;

public final class DrawStyle {
    public static final DrawStyle FILL = new DrawStyle(android.graphics.Paint.Style.FILL);

    final android.graphics.Paint.Style style;

    DrawStyle(android.graphics.Paint.Style style) {
        this.style = style;
    }

    public void applyTo(android.graphics.Paint paint) {
        paint.setStyle(style);
    }
}
