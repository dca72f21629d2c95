/*
 * Compresses a bitmap resource into an in-memory JPEG byte array at quality 100, returning the
 * bytes as a new resource.
 */
package transcode;

import android.graphics.Bitmap;

import db.h_2;

import fb.w_2;

import java.io.ByteArrayOutputStream;

public final class BitmapCompressor implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality;

    public BitmapCompressor() {
        this.quality = 100;
    }

    @Override
    public final w_2<byte[]> transcode(w_2<Bitmap> toTranscode, h_2 options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        Bitmap bitmap = toTranscode.get();
        bitmap.compress(this.format, this.quality, os);
        // c() is called on the source only after compress has finished reading its bitmap.
        toTranscode.c();
        return new nb.b_2(os.toByteArray());
    }
}
