// Stand-in for Compose's ClipKt.clipToBounds under the tool-invented name clipping.Clips: what is
// drawn inside the modifier is clipped to the node's size.
package clipping;

import androidx.compose.ui.node.d_2;

public final class Clips {
    private Clips() {
    }

    public static ui.Brush clip(ui.Brush modifier) {
        d_2.DrawElement clip = (scope, content) -> {
            long size = scope.c();
            android.graphics.Canvas canvas = scope.l.c.nativeCanvas();
            int saved = canvas.save();
            canvas.clipRect(0f, 0f, a2.d_2.x(size), a2.d_2.y(size));
            content.run();
            canvas.restoreToCount(saved);
        };
        return modifier.then(clip);
    }
}
