// Stand-in for Glide's BitmapPool (minified gb.d_2): takes back bitmaps that are no longer shown.
// RECYCLE is the pool that keeps nothing and recycles what it gets (Glide's BitmapPoolAdapter).
package gb;

import android.graphics.Bitmap;

public interface d_2 {
    d_2 RECYCLE = Bitmap::recycle;

    void put(Bitmap bitmap);
}
