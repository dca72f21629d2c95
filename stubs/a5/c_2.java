// Stand-in for Glide's GifDrawableBytesTranscoder (named a5.c_2 by the code): the encoded bytes of a
// GifDrawable resource.
package a5;

import android.graphics.drawable.Drawable;
import db.h_2;
import fb.w_2;
import java.nio.ByteBuffer;

public final class c_2 {
    public w_2<byte[]> transcode(w_2<? extends Drawable> toTranscode, h_2 options) {
        ByteBuffer buffer = ((qb.c_2) toTranscode.get()).getBuffer();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return new nb.b_2(bytes);
    }
}
