/*
 * Immutable value for one chunk: its byte offset and length, and its index among count chunks.
 */
package chunks;

public final class ChunkRange {
    public final long offset;
    public final long length;
    public final int index;
    public final int count;

    public ChunkRange(int index, int count, long offset, long length) {
        this.offset = offset;
        this.length = length;
        this.index = index;
        this.count = count;
    }
}
