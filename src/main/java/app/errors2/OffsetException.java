/*
 * Unchecked exception that records a long position and an int count, with no message.
 */
package app.errors2;

public final class OffsetException extends RuntimeException {
    public final long position;
    public final int count;

    public OffsetException(long position, int count) {
        this.position = position;
        this.count = count;
    }
}
