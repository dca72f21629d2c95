// Stand-in for Compose's PainterModifierKt.paint under the tool-invented name: draws the painter at
// its intrinsic size scaled by the content scale and placed by the alignment, then the content.
// The mask (bit 2: sizeToIntrinsics = true) is taken as given.
package decoration;

import androidx.compose.ui.node.d_2;

public final class PainterModifiers {
    private PainterModifiers() {
    }

    public static ui.Brush paint(ui.Brush modifier, painting.Painter painter, ui.Alignment alignment,
            layout.Scaling scaling, float alpha, b2.q0_2 colorFilter, int mask) {
        d_2.DrawElement paint = (scope, content) -> {
            long dst = scope.c();
            long intrinsic = painter.intrinsicSize();
            float w = a2.d_2.x(intrinsic);
            float h = a2.d_2.y(intrinsic);
            w = Float.isNaN(w) ? a2.d_2.x(dst) : w;
            h = Float.isNaN(h) ? a2.d_2.y(dst) : h;
            if (w > 0f && h > 0f) {
                long scale = scaling.computeScaleFactor(a2.d_2.of(w, h), dst);
                w *= a2.d_2.x(scale);
                h *= a2.d_2.y(scale);
            }
            long pos = alignment.align(((long) Math.round(w) << 32) | (Math.round(h) & 0xffffffffL),
                    ((long) Math.round(a2.d_2.x(dst)) << 32) | (Math.round(a2.d_2.y(dst)) & 0xffffffffL),
                    scope.getLayoutDirection());
            b2.x0_2 canvas = scope.l.c;
            canvas.h();
            canvas.translate((int) (pos >> 32), (int) pos);
            painter.g(scope, a2.d_2.of(w, h), alpha, colorFilter);
            canvas.p();
            content.run();
        };
        return modifier.then(paint);
    }
}
