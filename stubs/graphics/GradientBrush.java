// Stand-in for Compose's LinearGradient under the tool-invented name graphics.GradientBrush: a
// b2.v0_2 that paints a horizontal android LinearGradient between startX and endX.
package graphics;

import java.util.List;

public final class GradientBrush extends b2.v0_2 {
    final int[] colors;
    final float startX;
    final float endX;

    GradientBrush(List<?> colors, float startX, float endX) {
        this.colors = new int[colors.size()];
        for (int i = 0; i < this.colors.length; i++) {
            this.colors[i] = b2.f1_2.g(((ColorValue) colors.get(i)).value);
        }
        this.startX = startX;
        this.endX = endX;
    }

    @Override
    public void applyTo(android.graphics.Paint paint, float alpha) {
        paint.setShader(new android.graphics.LinearGradient(startX, 0f, endX, 0f, colors, null,
                android.graphics.Shader.TileMode.CLAMP));
        paint.setAlpha(Math.round(alpha * 255f));
    }
}
