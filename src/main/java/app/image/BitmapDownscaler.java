package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes an image stream with a sample size based on a 1000 px reference dimension
 * and re-encodes the result as PNG, returning the encoded bytes.
 *
 * <p>The input stream is not closed.
 */
public final class BitmapDownscaler {

    private static final int MAX_DIMENSION = 1000;

    public static byte[] decodeDownscaled(InputStream in) throws IOException {
        // Buffer input into a byte array for two-pass decode
        byte[] buffer;

        try (ByteArrayOutputStream byteStream = new ByteArrayOutputStream()) {
            byte[] chunk = new byte[Math.max(in.available(), 8192)];
            int bytesRead;

            // Stops when a read returns -1 at end of stream, or 0.
            while ((bytesRead = in.read(chunk, 0, chunk.length)) > 0) {
                byteStream.write(chunk, 0, bytesRead);
            }

            buffer = byteStream.toByteArray();
        }

        // Two-pass decode: read the bounds first, then decode with inSampleSize
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        // RGB_565 stores two bytes per pixel with no alpha, so transparency is gone before the PNG
        // encode.
        decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;

        BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
        boundsOptions.inJustDecodeBounds = true;

        // With inJustDecodeBounds no pixels are allocated; only outWidth and outHeight are filled.
        BitmapFactory.decodeByteArray(buffer, 0, buffer.length, boundsOptions);
        int origWidth = boundsOptions.outWidth;
        int origHeight = boundsOptions.outHeight;
        // The smaller ratio is used, so 4000x3000 gives min(4, 3) = 3 and 2500x800 gives 1; images
        // under 1000 px on a side are never sampled down.
        decodeOptions.inSampleSize = Math.max(
            1,
            Math.min(origWidth / MAX_DIMENSION, origHeight / MAX_DIMENSION)
        );

        Bitmap bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.length, decodeOptions);

        int width = bitmap.getWidth();
        int encodedSize = width * bitmap.getHeight();
        // Width times height is only an initial capacity; the stream grows as needed.
        ByteArrayOutputStream out = new ByteArrayOutputStream(encodedSize);

        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        byte[] encoded = out.toByteArray();

        // Pixel memory is released after encoding, so the bitmap must not be touched afterwards.
        bitmap.recycle();

        return encoded;
    }
}
