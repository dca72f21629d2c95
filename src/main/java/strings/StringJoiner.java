package strings;

/** String concatenation outlined by R8. */
public final class StringJoiner {
    private StringJoiner() {
    }

    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }
}
