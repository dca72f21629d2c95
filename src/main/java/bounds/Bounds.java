package bounds;

/** Index check outlined by R8: fails with the message followed by the size. */
public final class Bounds {
    private Bounds() {
    }

    public static void check(int size, String message) {
        throw new IndexOutOfBoundsException(message + size);
    }
}
