package app.io;

/** How many bytes of a file to read into one buffer. */
public final class BufferSpec {
    public final int size;

    public BufferSpec(int size) {
        this.size = size;
    }
}
