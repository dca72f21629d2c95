/*
 * Holds shared empty arrays and binary searches over a sorted prefix of an int or long array. Each
 * search returns the index of a match, or the complement of the insertion point, so any negative
 * result means the value is absent.
 */
package util.arrays;

public final class ArrayUtils {
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Binary search over the first {@code size} entries; returns the index or the bitwise
     * complement of the insertion point.
     */
    public static final int binarySearchInts(int size, int value, int[] array) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            // + binds tighter than >>>, so this is (low + high) >>> 1; the unsigned shift keeps
            // the midpoint right even if the sum overflows int.
            int mid = low + high >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            // Only reached when midValue >= value, so this test is true exactly on equality; with
            // duplicates, whichever match is hit first is returned.
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        // Example: searching 5 in {1, 3, 7} with size 3 moves low to 2, then high to 1, returning
        // ~2 = -3; size 0 returns ~0 = -1.
        return ~ low;
    }

    /**
     * Same algorithm as binarySearchInts, for long keys and with the array as the first parameter.
     */
    public static final int binarySearchLongs(long[] array, int size, long value) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = low + high >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        return ~ low;
    }

    /** Whether the array holds an element equal to value. */
    public static <T> boolean contains(T[] array, T value) {
        return kotlin.collections.ArraysKt.contains(array, value);
    }
}
