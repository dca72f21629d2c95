// Stand-in for Glide's BytesResource (minified nb.b_2): encoded bytes; nothing to give back.
package nb;

import fb.w_2;

public final class b_2 implements w_2<byte[]> {
    private final byte[] bytes;

    public b_2(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("Bytes must not be null");
        }
        this.bytes = bytes;
    }

    @Override
    public byte[] get() {
        return bytes;
    }

    @Override
    public void c() {
    }
}
