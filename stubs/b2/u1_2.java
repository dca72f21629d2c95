// Stand-in for Compose's ImageBitmapKt (minified b2.u1_2); a = ImageBitmap(width, height, config).
package b2;

import android.graphics.Bitmap;

public final class u1_2 {
    private u1_2() {
    }

    public static d0_2 a(int width, int height, int config) {
        return new d0_2(Bitmap.createBitmap(width, height, config == 1 ? Bitmap.Config.ALPHA_8
                : Bitmap.Config.ARGB_8888));
    }
}
