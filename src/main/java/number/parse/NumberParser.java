package number.parse;

/**
 * Base of the text-to-number parsers of this package.
 */
public abstract class NumberParser {

    // The character at index i, or '\0' once i reaches the end e, so scans can stop without a
    // separate bounds check.
    protected static char safeChar(CharSequence s, int i, int e) {
        return i < e ? s.charAt(i) : '\0';
    }
}
