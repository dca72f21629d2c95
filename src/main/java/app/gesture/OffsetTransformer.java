/*
 * Declares two operations on packed long offsets. ScrollActionHandler calls consumeOffset with the
 * code 1.
 */
package app.gesture;

public interface OffsetTransformer {
    long consumeOffset(long j, int i);

    long scaleOffset(long j);
}
