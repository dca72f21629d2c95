package xu;

/**
 * Throw helper (R8 name) for a null element offered to a queue.
 */
public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new NullPointerException(message);
    }
}
