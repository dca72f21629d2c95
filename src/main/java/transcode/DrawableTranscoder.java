/*
 * Converts a drawable resource to bytes according to its runtime type. A BitmapDrawable's bitmap
 * is passed with the bitmap pool through mb.h_2.e and then to the JPEG compressor. A qb.c_2
 * drawable goes to gifTranscoder whole, and any other drawable yields null.
 */
package transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import db.h_2;

import fb.w_2;

import gb.d_2;

public final class DrawableTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final d_2 bitmapPool;
    public final a5.c_2 gifTranscoder;
    public final BitmapCompressor bitmapTranscoder;

    public DrawableTranscoder(d_2 bitmapPool, BitmapCompressor bitmapTranscoder, a5.c_2 gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Override
    public final w_2<byte[]> transcode(w_2<Drawable> toTranscode, h_2 options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            mb.h_2 bitmapResource = mb.h_2.e(bitmap, this.bitmapPool);
            return this.bitmapTranscoder.transcode(bitmapResource, options);
        } else if (drawable instanceof qb.c_2) {
            return this.gifTranscoder.transcode(toTranscode, options);
        }
        // Unsupported drawable types produce null rather than an exception, so callers must check
        // the result.
        return null;
    }
}
