package text;

/** The app's string-concatenation outline (R8). */
public final class Strings {
    private Strings() {
    }

    public static String concat(String text, int value) {
        return text + value;
    }
}
