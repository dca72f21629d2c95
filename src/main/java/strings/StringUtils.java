package strings;

/** String building helpers. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The prefix followed by the number, e.g. "playlist_items_node_id|12". */
    public static String withPrefix(long value, String prefix) {
        return prefix + value;
    }

    /** The four parts one after the other, e.g. a message with the expected and the found shape. */
    public static String concat(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }
}
