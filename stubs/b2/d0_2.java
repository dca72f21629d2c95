// Stand-in for Compose's AndroidImageBitmap (minified b2.d0_2): a = the android Bitmap;
// a() = config (0 Argb8888, 1 Alpha8), b() = prepareToDraw.
package b2;

import android.graphics.Bitmap;

public final class d0_2 {
    public final Bitmap a;

    public d0_2(Bitmap bitmap) {
        this.a = bitmap;
    }

    public int a() {
        return a.getConfig() == Bitmap.Config.ALPHA_8 ? 1 : 0;
    }

    public void b() {
        a.prepareToDraw();
    }
}
