package format;

/** String concatenation outlined by R8. */
public final class StringFormat {
    private StringFormat() {
    }

    public static String format(String a, int x, String b, int y, String c) {
        return a + x + b + y + c;
    }
}
