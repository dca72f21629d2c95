// Stand-in for Compose's Brush.Companion under the tool-invented name graphics.Brushes.
package graphics;

import java.util.List;

public final class Brushes {
    private Brushes() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** horizontalGradient(colors, startX, endX = 0 (dropped by R8), tileMode)$default; mask 8 = clamp. */
        public static GradientBrush horizontalGradient(List<?> colors, float startX, int mask) {
            return new GradientBrush(colors, startX, 0f);
        }
    }
}
