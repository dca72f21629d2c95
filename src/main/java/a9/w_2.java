// The project's R8 throw helper that landed in a9 (Kotlin's single(): "List has more than one element.").
package a9;

public final class w_2 {
    private w_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
