package messages;

/** String concatenation outlined by R8: prefix, first value, separator, second value. */
public final class MessageFormat {
    private MessageFormat() {
    }

    public static String format(String prefix, int first, int second, String separator) {
        return prefix + first + separator + second;
    }
}
