// Stand-in for Glide's BitmapResource (minified mb.h_2; e = obtain): a bitmap that goes back to its
// pool when recycled.
package mb;

import android.graphics.Bitmap;
import fb.w_2;
import gb.d_2;

public final class h_2 implements w_2<Bitmap> {
    private final Bitmap bitmap;
    private final d_2 pool;

    private h_2(Bitmap bitmap, d_2 pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    /** obtain: null for a null bitmap. */
    public static h_2 e(Bitmap bitmap, d_2 pool) {
        if (bitmap == null) {
            return null;
        }
        if (pool == null) {
            throw new NullPointerException("BitmapPool must not be null");
        }
        return new h_2(bitmap, pool);
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }

    @Override
    public void c() {
        pool.put(bitmap);
    }
}
