// Stand-in for Compose's GraphicsLayerModifierKt (minified b2.p1_2); a = Modifier.graphicsLayer(block):
// the block fills a GraphicsLayerScope before each draw, and the content is drawn scaled,
// translated, faded and clipped accordingly.
package b2;

import android.graphics.Canvas;

public final class p1_2 {
    private p1_2() {
    }

    public static u1.j a(u1.j modifier, ww.l_2 block) {
        return modifier.f(new Layer(block));
    }

    static final class Layer implements androidx.compose.ui.node.d_2.DrawElement {
        final ww.l_2 block;

        Layer(ww.l_2 block) {
            this.block = block;
        }

        @Override
        public void draw(d2.a_2 scope, Runnable content) {
            q1_2 layer = new q1_2();
            block.b(layer);
            Canvas canvas = scope.l.c.nativeCanvas();
            long size = scope.c();
            float w = a2.d_2.x(size);
            float h = a2.d_2.y(size);
            int saved = layer.alpha < 1f
                    ? canvas.saveLayerAlpha(0f, 0f, w, h, Math.round(Math.max(0f, layer.alpha) * 255f))
                    : canvas.save();
            canvas.translate(layer.translationX, layer.translationY);
            canvas.scale(layer.scaleX, layer.scaleY, w * a2.d_2.x(layer.transformOrigin),
                    h * a2.d_2.y(layer.transformOrigin));
            // Only the outline's bounding rectangle is clipped, so rounded or path shapes clip
            // square here, whereas Compose clips to the outline itself.
            if (layer.clip) {
                z1_2 outline = layer.shape.a(size, scope.getLayoutDirection(), scope);
                a2.f_2 r = outline.bounds();
                canvas.clipRect(r.a, r.b, r.c, r.d);
            }
            content.run();
            canvas.restoreToCount(saved);
        }
    }
}
