// Stand-in for Compose foundation's precondition helper (minified j0.a_2); a = throwIllegalArgumentException.
package j0;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
