// Stand-in for Compose's runtime precondition helper (minified q1.a_2; a = throwIllegalStateException).
package q1;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalStateException(message);
    }
}
