// Stand-in for Compose's BlendModeColorFilter (minified b2.q0_2): tint colour and blend mode
// (5 = SrcIn).
package b2;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class q0_2 {
    public final long color;
    public final int blendMode;

    public q0_2(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }

    public android.graphics.ColorFilter toAndroid() {
        PorterDuff.Mode mode = blendMode == 5 ? PorterDuff.Mode.SRC_IN : PorterDuff.Mode.SRC_OVER;
        return new PorterDuffColorFilter(f1_2.g(color), mode);
    }
}
